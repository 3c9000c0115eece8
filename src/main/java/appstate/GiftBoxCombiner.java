/*
 * Combines five values into one GiftBoxState. g takes a list, gift box, enabled flag, variables
 * and premium flag plus a continuation, copies them into a fresh instance's fields, and runs
 * invokeSuspend, which builds the state from those fields and returns it without suspending.
 */
package appstate;

import com.pelrenor.data.network.retrofit.dto.response.GiftBox;
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GiftBoxCombiner extends T7.i_2
        implements a8.o_2 {
    public List list;
    public boolean enabled;
    public GiftBox giftBox;
    public boolean premium;
    public VariablesResponse variables;

    public GiftBoxCombiner(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        S7.a_2 suspendSuspendMarker = S7.a_2.COROUTINE_SUSPENDED;
        N7.q_2.b(object);
        return new GiftBoxState(this.list, this.giftBox, this.premium, this.variables, this.enabled);
    }

    @Override
    public final Object g(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        // A new instance per call keeps the fields of separate combinations apart.
        GiftBoxCombiner giftBoxCombiner = new GiftBoxCombiner((Continuation) object6);
        giftBoxCombiner.list = (List) object;
        giftBoxCombiner.giftBox = (GiftBox) object2;
        // The third argument becomes enabled and the fifth premium, while GiftBoxState takes
        // premium before variables and enabled last, so keep both orders in step.
        giftBoxCombiner.enabled = (Boolean) object3;
        giftBoxCombiner.variables = (VariablesResponse) object4;
        giftBoxCombiner.premium = (Boolean) object5;
        return giftBoxCombiner.invokeSuspend(Unit.INSTANCE);
    }
}
