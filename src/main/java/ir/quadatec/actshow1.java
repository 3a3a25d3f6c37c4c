/*
 * Declares an empty public class; its instances carry no state or behaviour.
 */
package ir.quadatec;

public class actshow1 {
}
