// Stand-in for the B4A runtime's B4AClass: the base of every class module.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        /** The BA of the activity that is showing now (dialogs and toasts need it). */
        public BA getActivityBA() {
            return ba.activityBA();
        }
    }
}
