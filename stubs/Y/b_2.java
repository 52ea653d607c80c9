// Stand-in for the player library's default analytics callbacks, which can't be had here: as in
// the library, each does nothing.
package Y;

import java.util.List;

import Q.B_2;
import Q.D_2;
import Q.q_2;
import Q.w_2;

public final class b_2 {
    public static void A(c_2 listener, D_2 player, c_2.b_2 events) {
    }

    public static void c(c_2 listener, c_2.a_2 eventTime, String decoderName, long durationMs, long bytesConsumed) {
    }

    public static void l0(c_2 listener, c_2.a_2 eventTime, q_2 format, X.q_2 decoderReuseEvaluation) {
    }

    public static void g(c_2 listener, c_2.a_2 eventTime, q_2 decoderFormat, X.q_2 decoderReuseEvaluation) {
    }

    public static void p(c_2 listener, c_2.a_2 eventTime, List cues) {
    }

    public static void i(c_2 listener, c_2.a_2 eventTime, Exception cause) {
    }

    public static void a(c_2 listener, c_2.a_2 eventTime, Exception cause) {
    }

    public static void U(c_2 listener, c_2.a_2 eventTime, D_2.e_2 oldPosition, D_2.e_2 newPosition, int reason) {
    }

    public static void o(c_2 listener, c_2.a_2 eventTime, S.b_2 cues) {
    }

    public static void e0(c_2 listener, c_2.a_2 eventTime, Exception cause) {
    }

    public static void g0(c_2 listener, c_2.a_2 eventTime, String activeAudioDecoderName, long activeAudioDecoderInitializedTimestampMs, long activeAudioDecoderInitializationDurationMs) {
    }

    public static void k(c_2 listener, c_2.a_2 eventTime, Z.B_2.a_2 audioTrackConfig) {
    }

    public static void R(c_2 listener, c_2.a_2 eventTime) {
    }

    public static void h0(c_2 listener, c_2.a_2 eventTime, String sessionId) {
    }

    public static void J(c_2 listener, c_2.a_2 eventTime, w_2 mediaMetadata) {
    }

    public static void m(c_2 listener, c_2.a_2 eventTime, D_2.b_2 availableCommands) {
    }

    public static void Q(c_2 listener, c_2.a_2 eventTime, B_2 error) {
    }

    public static void q(c_2 listener, c_2.a_2 eventTime, int audioSessionId, boolean skipSilenceEnabled) {
    }

    public static void j(c_2 listener, c_2.a_2 eventTime, Z.B_2.a_2 audioTrackConfig) {
    }

    public static void w(c_2 listener, c_2.a_2 eventTime, int reason) {
    }

    public static void W(c_2 listener, c_2.a_2 eventTime, int width, int height, boolean physicalSurfaceSizeAvailable) {
    }

    public static void d(c_2 listener, c_2.a_2 eventTime, String audioSinkName) {
    }
}
