/*
 * Declares an empty public class; it has no fields, methods or declared constructors.
 */
package ir.quadatec;

public class actposhtibani {
}
