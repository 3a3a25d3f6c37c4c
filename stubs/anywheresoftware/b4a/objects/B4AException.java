// Stand-in for the B4A runtime's B4AException: the exception a sub threw, as Application_Error and
// LastException see it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
    public B4AException(Throwable e) {
        setObject(e);
    }

    public String getMessage() {
        return String.valueOf(getObject());
    }
}
