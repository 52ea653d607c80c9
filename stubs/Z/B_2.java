// Stand-in for a player-library type and its nested audio track configuration, which can't be
// had here: plain types the analytics callbacks pass.
package Z;

public class B_2 {
    public static class a_2 {
    }
}
