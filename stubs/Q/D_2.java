// Stand-in for the player library's player type and two of its nested types (a position and a
// set of commands), which can't be had here: plain types the analytics callbacks pass.
package Q;

public class D_2 {
    public static class b_2 {
    }

    public static class e_2 {
    }
}
