/*
 * Implements the Y.c_2 callback interface by sending each call either to one replaceable Y.c_2
 * kept in a field or to a static Y.b_2 method. Every forwarded callback checks eventTime, and in
 * some methods other reference arguments, with Kotlin's Intrinsics.checkNotNullParameter. It then
 * reads the field once and calls the same-named method with the same arguments in the same order.
 * Callbacks routed to Y.b_2 make no checks here and never read the field. The field is the only
 * state, and either constructor or setDelegate may set it to null at any time.
 */
package app.analytics;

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

import java.io.IOException;
import java.util.List;

import k0.o_2;
import k0.r_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes some Y.c_2 callbacks on to a delegate that can be replaced. The rest go to static Y.b_2
 * methods with this listener as the first argument. When no delegate is set, the forwarded
 * callbacks do nothing beyond their null checks on parameters.
 */
public final class ForwardingAnalyticsListener implements Y.c_2 {
    /**
     * The only mutable state. Assignment stores the reference without copying, so the caller and
     * this listener share the same delegate object.
     */
    private Y.c_2 delegate;

    /**
     * Null is accepted, and the result is the same as the defaults constructor with bit 0 set.
     */
    public ForwardingAnalyticsListener(Y.c_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Each forwarded callback reads the field only once, so a call already past that read still
     * finishes on the old delegate. Passing null leaves forwarded callbacks doing only their
     * argument checks.
     */
    public final void setDelegate(Y.c_2 delegate) {
        this.delegate = delegate;
    }

    // Default-arguments constructor: bit 0 of the mask means no delegate was given.
    public ForwardingAnalyticsListener(Y.c_2 delegate, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested: a mask of 1 or 3 gives 1 & 1 = 1 and a null delegate, while a mask
        // of 0 or 2 gives 0 and keeps the passed delegate. Other bits are ignored.
        this((defaultsMask & 1) != 0 ? null : delegate);
    }

    @Override // Y.c_2
    public void A(Y.c_2.a_2 eventTime, boolean z) {
        // The null checks come before the delegate check, so they run even when no delegate is
        // set. Only reference parameters get one; primitives such as z are passed on without it.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Copying the field into a local means the null check and the call below use the same
        // reference, even if setDelegate replaces the field in between.
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.A(eventTime, z);
            return;
        }
    }

    @Override // Y.c_2
    public void A0(Y.c_2.a_2 eventTime, r_2 mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // The checks run in parameter order, so if both arguments are null the failure names
        // eventTime.
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.A0(eventTime, mediaLoadData);
            return;
        }
    }

    @Override // Y.c_2
    public void B(Y.c_2.a_2 eventTime, boolean z, int reason) {
        // z and reason are forwarded untouched, and reason is not range-checked here.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.B(eventTime, z, reason);
            return;
        }
    }

    @Override // Y.c_2
    public void C(D_2 player, Y.c_2.b_2 events) {
        // No checks are made, and the delegate field is not read, so setDelegate has no effect on
        // this callback. Y.b_2.A receives this, player and events in that order.
        Y.b_2.A(this, player, events);
    }

    @Override // Y.c_2
    public void D(Y.c_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
        // droppedFrames and elapsedMs pass through as given, zero or negative included, and
        // nothing here sums or scales them.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.D(eventTime, droppedFrames, elapsedMs);
            return;
        }
    }

    @Override // Y.c_2
    public void E(Y.c_2.a_2 eventTime, String decoderName, long durationMs, long bytesConsumed) {
        Y.b_2.c(this, eventTime, decoderName, durationMs, bytesConsumed);
    }

    @Override // Y.c_2
    public void G(Y.c_2.a_2 eventTime, q_2 format, X.q_2 decoderReuseEvaluation) {
        // The target is Y.b_2.l0, whose name differs from this method's. Each static target is
        // paired by hand, so the pairings cannot be inferred from the names.
        Y.b_2.l0(this, eventTime, format, decoderReuseEvaluation);
    }

    @Override // Y.c_2
    public void H(Y.c_2.a_2 eventTime, u_2 mediaItem, int reason) {
        // Only eventTime is checked, so a null mediaItem is forwarded as is.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.H(eventTime, mediaItem, reason);
            return;
        }
    }

    @Override // Y.c_2
    public void I(Y.c_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Here a null decoderName fails before the delegate is reached, whereas E passes a null
        // decoderName on to Y.b_2 unchecked.
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.I(eventTime, decoderName, initializationDurationMs);
            return;
        }
    }

    @Override // Y.c_2
    public void J(Y.c_2.a_2 eventTime, r_2 mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // This uses the same two checks as A0, in the same order, before a different delegate
        // method is called.
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.J(eventTime, mediaLoadData);
            return;
        }
    }

    @Override // Y.c_2
    public void K(Y.c_2.a_2 eventTime, q_2 decoderFormat, X.q_2 decoderReuseEvaluation) {
        // K has the same parameter types as G but targets Y.b_2.g, so swapping the two calls would
        // still compile.
        Y.b_2.g(this, eventTime, decoderFormat, decoderReuseEvaluation);
    }

    @Override // Y.c_2
    public void L(Y.c_2.a_2 eventTime, String decoderName, long initializedTimestampMs) {
        // initializedTimestampMs is a plain long and passes through with no check.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.L(eventTime, decoderName, initializedTimestampMs);
            return;
        }
    }

    @Override // Y.c_2
    public void N(Y.c_2.a_2 eventTime, boolean z) {
        // Only the reference argument is checked, and the boolean is forwarded as given.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.N(eventTime, z);
            return;
        }
    }

    @Override // Y.c_2
    public void O(Y.c_2.a_2 eventTime, List cues) {
        // cues is a raw List. Its elements are not inspected and the list is not copied before
        // Y.b_2.p receives it.
        Y.b_2.p(this, eventTime, cues);
    }

    @Override // Y.c_2
    public void P(Y.c_2.a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData) {
        // Three checks run in parameter order, so the first null argument is the one named in the
        // failure.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.P(eventTime, loadEventInfo, mediaLoadData);
            return;
        }
    }

    @Override // Y.c_2
    public void Q(Y.c_2.a_2 eventTime) {
        // This single-argument form checks only eventTime before forwarding.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.Q(eventTime);
            return;
        }
    }

    @Override // Y.c_2
    public void R(Y.c_2.a_2 eventTime, Exception cause) {
        // cause reaches Y.b_2.i unchecked. Compare q0, which rejects a null error before
        // forwarding.
        Y.b_2.i(this, eventTime, cause);
    }

    @Override // Y.c_2
    public void S(Y.c_2.a_2 eventTime, B_2 error) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // S has the same B_2 parameter type as u0, but S checks and forwards while u0 goes to
        // Y.b_2.Q.
        Intrinsics.checkNotNullParameter(error, "error");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.S(eventTime, error);
            return;
        }
    }

    @Override // Y.c_2
    public void T(Y.c_2.a_2 eventTime, boolean z) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.T(eventTime, z);
            return;
        }
    }

    @Override // Y.c_2
    public void U(Y.c_2.a_2 eventTime, Exception cause) {
        // R, U and a0 take the same types, yet each reaches a different Y.b_2 method (i, a and
        // e0).
        Y.b_2.a(this, eventTime, cause);
    }

    @Override // Y.c_2
    public void V(Y.c_2.a_2 eventTime, D_2.e_2 oldPosition, D_2.e_2 newPosition, int reason) {
        // Both positions and reason reach Y.b_2.U in the order received, and neither position is
        // null-checked here.
        Y.b_2.U(this, eventTime, oldPosition, newPosition, reason);
    }

    @Override // Y.c_2
    public void W(Y.c_2.a_2 eventTime, int timelineState) {
        // timelineState is forwarded as is, and no set of allowed values is enforced here.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.W(eventTime, timelineState);
            return;
        }
    }

    @Override // Y.c_2
    public void X(Y.c_2.a_2 eventTime, S.b_2 cues) {
        // Unlike O, the cues argument here is an S.b_2, and it goes to Y.b_2.o rather than
        // Y.b_2.p.
        Y.b_2.o(this, eventTime, cues);
    }

    @Override // Y.c_2
    public void Y(Y.c_2.a_2 eventTime) {
        // The only check is on eventTime, and nothing else is passed along.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.Y(eventTime);
            return;
        }
    }

    @Override // Y.c_2
    public void Z(Y.c_2.a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData) {
        // The checks and argument order match P and z; only the delegate method called differs.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.Z(eventTime, loadEventInfo, mediaLoadData);
            return;
        }
    }

    @Override // Y.c_2
    public void a(Y.c_2.a_2 eventTime, boolean z, int i) {
        // i is forwarded unchanged alongside z, with no check.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.a(eventTime, z, i);
            return;
        }
    }

    @Override // Y.c_2
    public void a0(Y.c_2.a_2 eventTime, Exception cause) {
        // cause is not null-checked before Y.b_2.e0 receives it.
        Y.b_2.e0(this, eventTime, cause);
    }

    @Override // Y.c_2
    public void b(Y.c_2.a_2 eventTime, String activeAudioDecoderName, long activeAudioDecoderInitializedTimestampMs, long activeAudioDecoderInitializationDurationMs) {
        // The name and both long values reach Y.b_2.g0 in the order received, and
        // activeAudioDecoderName is not checked.
        Y.b_2.g0(this, eventTime, activeAudioDecoderName, activeAudioDecoderInitializedTimestampMs, activeAudioDecoderInitializationDurationMs);
    }

    @Override // Y.c_2
    public void b0(Y.c_2.a_2 eventTime, int width, long totalBytes, long durationMs) {
        // The int named width and the two longs keep their positions in the delegate call, and no
        // arithmetic is done on them.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.b0(eventTime, width, totalBytes, durationMs);
            return;
        }
    }

    @Override // Y.c_2
    public void c0(Y.c_2.a_2 eventTime) {
        // Only eventTime is checked, as in d0, Y, Q, l0 and m0.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.c0(eventTime);
            return;
        }
    }

    @Override // Y.c_2
    public void d0(Y.c_2.a_2 eventTime) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.d0(eventTime);
            return;
        }
    }

    @Override // Y.c_2
    public void e(Y.c_2.a_2 eventTime, float volume) {
        // volume is a float forwarded without clamping, so NaN or a value such as 2.5 reaches the
        // delegate unchanged.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.e(eventTime, volume);
            return;
        }
    }

    @Override // Y.c_2
    public void e0(Y.c_2.a_2 eventTime, Z.B_2.a_2 audioTrackConfig) {
        // e0 has the same parameter types as v0, but e0 goes to Y.b_2.k while v0 goes to Y.b_2.j.
        Y.b_2.k(this, eventTime, audioTrackConfig);
    }

    @Override // Y.c_2
    public void f(Y.c_2.a_2 eventTime, Object output, long renderTimeMs) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // output is typed Object yet must still be non-null, and it is forwarded without a cast.
        Intrinsics.checkNotNullParameter(output, "output");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.f(eventTime, output, renderTimeMs);
            return;
        }
    }

    @Override // Y.c_2
    public void f0(Y.c_2.a_2 eventTime) {
        // Only eventTime goes with this listener to Y.b_2.R, and nothing is checked first.
        Y.b_2.R(this, eventTime);
    }

    @Override // Y.c_2
    public void g0(Y.c_2.a_2 eventTime, int width, long totalBytesLoaded, long bitrateEstimate) {
        // This has the same shape as b0: an int and two longs forwarded in place after the
        // eventTime check.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.g0(eventTime, width, totalBytesLoaded, bitrateEstimate);
            return;
        }
    }

    @Override // Y.c_2
    public void h(Y.c_2.a_2 eventTime, String sessionId) {
        // sessionId goes to Y.b_2.h0 unchecked, so a null session id is passed through.
        Y.b_2.h0(this, eventTime, sessionId);
    }

    @Override // Y.c_2
    public void h0(Y.c_2.a_2 eventTime, long totalProcessingDelayUs, int videoFrameProcessingOffsetCount) {
        // totalProcessingDelayUs and the count are forwarded without any unit conversion or
        // division.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.h0(eventTime, totalProcessingDelayUs, videoFrameProcessingOffsetCount);
            return;
        }
    }

    @Override // Y.c_2
    public void i(Y.c_2.a_2 eventTime, p_2 counters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // counters must be non-null. The same p_2 check appears in n, o0 and y, and each of them
        // forwards to its own delegate method.
        Intrinsics.checkNotNullParameter(counters, "counters");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.i(eventTime, counters);
            return;
        }
    }

    @Override // Y.c_2
    public void i0(Y.c_2.a_2 eventTime, int discontinuityReason, int periodIndex) {
        // Both ints pass through unchanged, and periodIndex is not bounds-checked.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.i0(eventTime, discontinuityReason, periodIndex);
            return;
        }
    }

    @Override // Y.c_2
    public void j(Y.c_2.a_2 eventTime, C_2 playbackParameters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // playbackParameters fails here if null, after eventTime has been checked.
        Intrinsics.checkNotNullParameter(playbackParameters, "playbackParameters");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.j(eventTime, playbackParameters);
            return;
        }
    }

    @Override // Y.c_2
    public void j0(Y.c_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // unappliedRotationDegrees is not normalised, so 450 reaches the delegate as 450, not 90.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.j0(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            return;
        }
    }

    @Override // Y.c_2
    public void k(Y.c_2.a_2 eventTime, w_2 mediaMetadata) {
        // mediaMetadata goes to Y.b_2.J without a check.
        Y.b_2.J(this, eventTime, mediaMetadata);
    }

    @Override // Y.c_2
    public void k0(Y.c_2.a_2 eventTime, int state) {
        // state is forwarded as given, with no validation.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.k0(eventTime, state);
            return;
        }
    }

    @Override // Y.c_2
    public void l(Y.c_2.a_2 eventTime, x_2 metadata) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // metadata is checked after eventTime, so if both are null the failure names eventTime.
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.l(eventTime, metadata);
            return;
        }
    }

    @Override // Y.c_2
    public void l0(Y.c_2.a_2 eventTime) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.l0(eventTime);
            return;
        }
    }

    @Override // Y.c_2
    public void m(Y.c_2.a_2 eventTime, P_2 videoSize) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // videoSize is required to be non-null before forwarding.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.m(eventTime, videoSize);
            return;
        }
    }

    @Override // Y.c_2
    public void m0(Y.c_2.a_2 eventTime) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.m0(eventTime);
            return;
        }
    }

    @Override // Y.c_2
    public void n(Y.c_2.a_2 eventTime, p_2 counters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.n(eventTime, counters);
            return;
        }
    }

    @Override // Y.c_2
    public void n0(Y.c_2.a_2 eventTime, long videoFrameProcessingOffsetUs) {
        // The long offset is forwarded as given, negative values included.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.n0(eventTime, videoFrameProcessingOffsetUs);
            return;
        }
    }

    @Override // Y.c_2
    public void o(Y.c_2.a_2 eventTime, L_2 tracks) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // tracks must be non-null, and the check runs even when no delegate is set.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.o(eventTime, tracks);
            return;
        }
    }

    @Override // Y.c_2
    public void o0(Y.c_2.a_2 eventTime, p_2 counters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.o0(eventTime, counters);
            return;
        }
    }

    @Override // Y.c_2
    public void p(Y.c_2.a_2 eventTime, int repeatMode) {
        // repeatMode is not validated here.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.p(eventTime, repeatMode);
            return;
        }
    }

    @Override // Y.c_2
    public void q(Y.c_2.a_2 eventTime, int playbackState) {
        // playbackState is forwarded unchanged, and no transition rules are applied here.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.q(eventTime, playbackState);
            return;
        }
    }

    @Override // Y.c_2
    public void q0(Y.c_2.a_2 eventTime, Exception error) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // error is typed Exception and must be non-null, unlike the unchecked cause in R, U and
        // a0.
        Intrinsics.checkNotNullParameter(error, "error");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.q0(eventTime, error);
            return;
        }
    }

    @Override // Y.c_2
    public void s(Y.c_2.a_2 eventTime, D_2.b_2 availableCommands) {
        // availableCommands goes to Y.b_2.m unchecked.
        Y.b_2.m(this, eventTime, availableCommands);
    }

    @Override // Y.c_2
    public void s0(Y.c_2.a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData, IOException ioException, boolean z) {
        // Four checks run before the delegate is read, and z is the only argument without one.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        // The label given to checkNotNullParameter here is "error", not the parameter name ioException.
        Intrinsics.checkNotNullParameter(ioException, "error");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.s0(eventTime, loadEventInfo, mediaLoadData, ioException, z);
            return;
        }
    }

    @Override // Y.c_2
    public void t0(Y.c_2.a_2 eventTime, int count) {
        // count is forwarded even when it is zero or negative.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.t0(eventTime, count);
            return;
        }
    }

    @Override // Y.c_2
    public void u(Y.c_2.a_2 eventTime, boolean z) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.u(eventTime, z);
            return;
        }
    }

    @Override // Y.c_2
    public void u0(Y.c_2.a_2 eventTime, B_2 error) {
        // error is not checked here before Y.b_2.Q receives it.
        Y.b_2.Q(this, eventTime, error);
    }

    @Override // Y.c_2
    public void v(Y.c_2.a_2 eventTime, int audioSessionId, boolean skipSilenceEnabled) {
        // audioSessionId and skipSilenceEnabled reach Y.b_2.q in order, with no check.
        Y.b_2.q(this, eventTime, audioSessionId, skipSilenceEnabled);
    }

    @Override // Y.c_2
    public void v0(Y.c_2.a_2 eventTime, Z.B_2.a_2 audioTrackConfig) {
        // This is the counterpart of e0, and it goes to Y.b_2.j instead.
        Y.b_2.j(this, eventTime, audioTrackConfig);
    }

    @Override // Y.c_2
    public void w0(Y.c_2.a_2 eventTime, int reason) {
        // reason goes to Y.b_2.w without validation.
        Y.b_2.w(this, eventTime, reason);
    }

    @Override // Y.c_2
    public void x(Y.c_2.a_2 eventTime, int width, int height, boolean physicalSurfaceSizeAvailable) {
        // width, height and the flag reach Y.b_2.W unchanged, so zero sizes pass through.
        Y.b_2.W(this, eventTime, width, height, physicalSurfaceSizeAvailable);
    }

    @Override // Y.c_2
    public void y(Y.c_2.a_2 eventTime, p_2 counters) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // counters is checked the same way as in i, n and o0.
        Intrinsics.checkNotNullParameter(counters, "counters");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.y(eventTime, counters);
            return;
        }
    }

    @Override // Y.c_2
    public void y0(Y.c_2.a_2 eventTime, String audioSinkName) {
        // audioSinkName is passed to Y.b_2.d without a null check.
        Y.b_2.d(this, eventTime, audioSinkName);
    }

    @Override // Y.c_2
    public void z(Y.c_2.a_2 eventTime, o_2 loadEventInfo, r_2 mediaLoadData) {
        // This has the same three ordered checks as P and Z before forwarding.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Y.c_2 delegate = this.delegate;
        if (delegate != null) {
            delegate.z(eventTime, loadEventInfo, mediaLoadData);
            return;
        }
    }
}
