// Stand-in for a player-library type that can't be had here: a plain type the analytics callbacks pass.
package Q;

public class u_2 {
}
