/*
 * Abstract operations over the i9 types c_2, d_2, e_2, f_2, g_2, h_2, i_2 and j_2, mixed with f9
 * types. They are boolean tests, conversions that return D_2, X_2, n0_2, c0_2 or q_2, indexed
 * lookups and void actions. The interface holds no state and no bodies, so every result and side
 * effect depends on the implementer.
 */
package i9;

import f9.D_2;
import f9.I;
import f9.X_2;
import f9.c0_2;
import f9.n0_2;
import f9.q_2;
import f9.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface k_2 {
    boolean A(i_2 value, i_2 other);

    void B(g_2 value, i_2 other);

    int C(i_2 value);

    boolean D(c_2 value);

    boolean E(i_2 value);

    boolean F(j_2 value, i_2 other);

    boolean G(i_2 value);

    D_2 H(g_2 value);

    g9.l_2 I(c_2 value);

    c_2 J(g_2 value);

    D_2 K(f_2 value);

    boolean L(g_2 value);

    X_2 M(g_2 value);

    boolean N(i_2 value);

    int O(h_2 value);

    Collection P(i_2 value);

    /**
     * Q takes a raw ArrayList, so the element type is not checked at compile time.
     */
    n0_2 Q(ArrayList list);

    boolean R(i_2 value);

    boolean S(i_2 value);

    b_2 T(c_2 value);

    List U(f_2 value);

    boolean V(i_2 value);

    n0_2 W(f_2 value);

    boolean X(g_2 value);

    D_2 Y(e_2 value);

    boolean Z(f_2 value);

    boolean a(c0_2 value);

    /**
     * a0 is the only member that takes a boolean alongside its value.
     */
    D_2 a0(g_2 value, boolean flag);

    void b(f_2 value);

    X_2 b0(f_2 value);

    boolean c(n0_2 value);

    /**
     * c0, d and g0 take an int position and return a c0_2. Which positions are valid is up to the
     * implementer.
     */
    c0_2 c0(f_2 value, int index);

    c0_2 d(h_2 value, int index);

    boolean d0(c_2 value);

    int e(f_2 value);

    D_2 e0(d_2 value);

    j_2 f(i_2 value, int index);

    boolean f0(f_2 value);

    h_2 g(g_2 value);

    c0_2 g0(g_2 value, int index);

    n0_2 h(c0_2 value);

    n0_2 h0(c_2 value);

    boolean i(f_2 value);

    c0_2 i0(S8.b_2 value);

    g_2 j(g_2 value);

    f_2 k(f_2 value);

    boolean k0(g_2 value);

    q_2 l(g_2 value);

    D_2 l0(f_2 value);

    D_2 m(e_2 value);

    boolean m0(g_2 value);

    Collection n(g_2 value);

    u_2 n0(f_2 value);

    void o(g_2 value);

    boolean p(f_2 value);

    List q(i_2 value);

    g9.a_2 r(g_2 value);

    boolean s(g_2 value, g_2 other);

    l_2 t(c0_2 value);

    D_2 u(f_2 value);

    void v(g_2 value);

    I w(f_2 value);

    boolean x(g_2 value);

    l_2 y(j_2 value);

    boolean z(i_2 value);
}
