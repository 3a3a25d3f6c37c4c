/*
 * Declares an empty public class with no fields, methods or state.
 */
package ir.quadatec;

public class actpack {
}
