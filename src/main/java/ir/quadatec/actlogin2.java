/*
 * Declares an empty public class; only Java's implicit no-argument constructor exists.
 */
package ir.quadatec;

public class actlogin2 {
}
