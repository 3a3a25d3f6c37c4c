/*
 * Declares an empty public class; only methods inherited from Object exist here.
 */
package ir.quadatec;

public class canseldown {
}
