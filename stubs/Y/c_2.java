// Stand-in for the player library's analytics listener interface, which can't be had here:
// the 67 callbacks that app.analytics.ForwardingAnalyticsListener overrides, and the two types
// they pass (an event's time and a set of events).
package Y;

import java.io.IOException;
import java.util.List;

import Q.B_2;
import Q.C_2;
import Q.D_2;
import Q.L_2;
import Q.P_2;
import Q.q_2;
import Q.u_2;
import Q.w_2;
import Q.x_2;
import X.p_2;
import k0.o_2;
import k0.r_2;

public interface c_2 {
    class a_2 {
    }

    class b_2 {
    }

    void A(a_2 eventTime, boolean z);
    void A0(a_2 eventTime, r_2 mediaLoadData);
    void B(a_2 eventTime, boolean z, int reason);
    void C(D_2 player, b_2 events);
    void D(a_2 eventTime, int droppedFrames, long elapsedMs);
    void E(a_2 eventTime, String decoderName, long durationMs, long bytesConsumed);
    void G(a_2 eventTime, q_2 format, X.q_2 decoderReuseEvaluation);
    void H(a_2 eventTime, u_2 mediaItem, int reason);
    void I(a_2 eventTime, String decoderName, long initializationDurationMs);
    void J(a_2 eventTime, r_2 mediaLoadData);
    void K(a_2 eventTime, q_2 decoderFormat, X.q_2 decoderReuseEvaluation);
    void L(a_2 eventTime, String decoderName, long initializedTimestampMs);
    void N(a_2 eventTime, boolean z);
    void O(a_2 eventTime, List cues);
    void P(a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData);
    void Q(a_2 eventTime);
    void R(a_2 eventTime, Exception cause);
    void S(a_2 eventTime, B_2 error);
    void T(a_2 eventTime, boolean z);
    void U(a_2 eventTime, Exception cause);
    void V(a_2 eventTime, D_2.e_2 oldPosition, D_2.e_2 newPosition, int reason);
    void W(a_2 eventTime, int timelineState);
    void X(a_2 eventTime, S.b_2 cues);
    void Y(a_2 eventTime);
    void Z(a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData);
    void a(a_2 eventTime, boolean z, int i);
    void a0(a_2 eventTime, Exception cause);
    void b(a_2 eventTime, String activeAudioDecoderName, long activeAudioDecoderInitializedTimestampMs, long activeAudioDecoderInitializationDurationMs);
    void b0(a_2 eventTime, int width, long totalBytes, long durationMs);
    void c0(a_2 eventTime);
    void d0(a_2 eventTime);
    void e(a_2 eventTime, float volume);
    void e0(a_2 eventTime, Z.B_2.a_2 audioTrackConfig);
    void f(a_2 eventTime, Object output, long renderTimeMs);
    void f0(a_2 eventTime);
    void g0(a_2 eventTime, int width, long totalBytesLoaded, long bitrateEstimate);
    void h(a_2 eventTime, String sessionId);
    void h0(a_2 eventTime, long totalProcessingDelayUs, int videoFrameProcessingOffsetCount);
    void i(a_2 eventTime, p_2 counters);
    void i0(a_2 eventTime, int discontinuityReason, int periodIndex);
    void j(a_2 eventTime, C_2 playbackParameters);
    void j0(a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    void k(a_2 eventTime, w_2 mediaMetadata);
    void k0(a_2 eventTime, int state);
    void l(a_2 eventTime, x_2 metadata);
    void l0(a_2 eventTime);
    void m(a_2 eventTime, P_2 videoSize);
    void m0(a_2 eventTime);
    void n(a_2 eventTime, p_2 counters);
    void n0(a_2 eventTime, long videoFrameProcessingOffsetUs);
    void o(a_2 eventTime, L_2 tracks);
    void o0(a_2 eventTime, p_2 counters);
    void p(a_2 eventTime, int repeatMode);
    void q(a_2 eventTime, int playbackState);
    void q0(a_2 eventTime, Exception error);
    void s(a_2 eventTime, D_2.b_2 availableCommands);
    void s0(a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData, IOException ioException, boolean z);
    void t0(a_2 eventTime, int count);
    void u(a_2 eventTime, boolean z);
    void u0(a_2 eventTime, B_2 error);
    void v(a_2 eventTime, int audioSessionId, boolean skipSilenceEnabled);
    void v0(a_2 eventTime, Z.B_2.a_2 audioTrackConfig);
    void w0(a_2 eventTime, int reason);
    void x(a_2 eventTime, int width, int height, boolean physicalSurfaceSizeAvailable);
    void y(a_2 eventTime, p_2 counters);
    void y0(a_2 eventTime, String audioSinkName);
    void z(a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData);
}
