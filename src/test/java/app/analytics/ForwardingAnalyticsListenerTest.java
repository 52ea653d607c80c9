/*
 * Checks by reflection that ForwardingAnalyticsListener hands exactly the callbacks named in
 * FORWARDED to its delegate, under the same name and with the same arguments, and keeps every
 * other c_2 callback from it. Each test instance owns a calls list that its recorder proxy appends
 * to, and the tests read that list after driving the listener. Other tests cover swapping the
 * delegate, refusing nulls with parameter labels, and the constructor that takes a mask.
 */
package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Y.c_2;
import k0.o_2;
import k0.r_2;

public class ForwardingAnalyticsListenerTest {
    /** The callbacks that reach the delegate; the others go to the library's defaults (Y.b_2). */
    private static final List<String> FORWARDED = Arrays.asList("A", "A0", "B", "D", "H", "I", "J", "L", "N",
            "P", "Q", "S", "T", "W", "Y", "Z", "a", "b0", "c0", "d0", "e", "f", "g0", "h0", "i", "i0", "j",
            "j0", "k0", "l", "l0", "m", "m0", "n", "n0", "o", "o0", "p", "q", "q0", "s0", "t0", "u", "y", "z");

    /**
     * Each entry is a call as a pair of method name and argument array. Another test instance
     * keeps a list of its own, which lets one test tell two delegates apart.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /** A delegate as a player would hand in: records each call as its name and arguments. */
    private c_2 recorder() {
        // Proxy routes every c_2 method through this handler. Its args is null for a method
        // without parameters, so such a call records a null array.
        return (c_2) Proxy.newProxyInstance(c_2.class.getClassLoader(), new Class[]{c_2.class}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            return null;
        });
    }

    /** Distinct arguments for a callback: a new object for each reference, a different value for each primitive. */
    private static Object[] arguments(Method method) throws Exception {
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            // Each position gets a value no other position shares, so swapped arguments fail the
            // array check: for (boolean, int, String) this gives {false, 11, "s2"}. Any other type
            // needs a public no-argument constructor, or getConstructor throws and the test fails.
            args[i] = t == boolean.class ? (i % 2 == 1) : t == int.class ? 10 + i : t == long.class ? 100L + i
                    : t == float.class ? 0.5f + i : t == String.class ? "s" + i : t == List.class ? new ArrayList<>()
                    : t == Object.class ? new Object() : t == Exception.class ? new Exception()
                    : t == IOException.class ? new IOException() : t.getConstructor().newInstance();
        }
        return args;
    }

    @Test
    public void forwardsEachCallbackUnderItsOwnNameAndDropsTheOthers() throws Exception {
        ForwardingAnalyticsListener listener = new ForwardingAnalyticsListener(recorder());
        for (Method method : c_2.class.getMethods()) {
            calls.clear();
            Object[] args = arguments(method);
            // The override is looked up with the exact parameter types, so each overload is called
            // and checked on its own.
            ForwardingAnalyticsListener.class.getMethod(method.getName(), method.getParameterTypes()).invoke(listener, args);
            if (FORWARDED.contains(method.getName())) {
                assertEquals(method.getName(), 1, calls.size());
                assertEquals(method.getName(), calls.get(0)[0]);
                // Elements are compared with equals, so the new Object and exception arguments
                // match only if the very same instances were passed on.
                assertArrayEquals(method.getName(), args, (Object[]) calls.get(0)[1]);
            } else {
                assertTrue(method.getName() + " reached the delegate", calls.isEmpty());
            }
        }
        // Pins c_2 at 67 public methods, so a new callback fails here until FORWARDED is checked
        // against it.
        assertEquals(67, c_2.class.getMethods().length);
    }

    @Test
    public void setDelegateSwapsTheDelegateAndNullDropsEvents() {
        // Keeps this instance's list from before the swap. The first call, with true, lands here
        // and the second, with false, lands in other.calls. After setDelegate(null) the third call
        // reaches neither list.
        List<Object[]> first = calls;
        ForwardingAnalyticsListener listener = new ForwardingAnalyticsListener(recorder());
        listener.T(new c_2.a_2(), true);
        ForwardingAnalyticsListenerTest other = new ForwardingAnalyticsListenerTest();
        listener.setDelegate(other.recorder());
        listener.T(new c_2.a_2(), false);
        listener.setDelegate(null);
        listener.T(new c_2.a_2(), true);
        assertEquals(1, first.size());
        assertEquals(1, other.calls.size());
        assertEquals(false, ((Object[]) other.calls.get(0)[1])[1]);
    }

    @Test
    public void refusesNullReferencesWithTheParameterLabel() {
        // Each message must end with the parameter's label: eventTime for the only argument of Q,
        // and error for the fourth argument of s0.
        ForwardingAnalyticsListener listener = new ForwardingAnalyticsListener(null);
        try {
            listener.Q(null);
            fail("null eventTime passed");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("eventTime"));
        }
        try {
            listener.s0(new c_2.a_2(), new o_2(), new r_2(), null, true);
            fail("null ioException passed");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("error"));
        }
    }

    @Test
    public void defaultArgumentsConstructorKeepsTheDelegateOnlyWhenBit0IsClear() {
        c_2 delegate = recorder();
        // Masks 0 to 3 cover each combination of the two lowest bits, with the same delegate every
        // time.
        for (int mask = 0; mask < 4; mask++) {
            new ForwardingAnalyticsListener(delegate, mask, null).Q(new c_2.a_2());
        }
        assertEquals(2, calls.size()); // masks 0 and 2
    }
}
