// Stand-in for a player-library type that can't be had here: a plain type the analytics callbacks pass.
package k0;

public class o_2 {
}
