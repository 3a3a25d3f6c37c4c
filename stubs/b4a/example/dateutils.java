// Stand-in for B4A's DateUtils code module, which the generated modules only name as a field type.
package b4a.example;

public class dateutils {
}
