/*
 * Flow that passes a source flow on to its collectors, placing a PreferenceFlowMapper between the
 * source and each downstream collector. Each collect call builds a new mapper from that collector,
 * handler and a variant number taken from index, then runs source.collect with the caller's own
 * continuation. What source.collect returns decides the result: COROUTINE_SUSPENDED is passed back
 * when the source suspends, and Unit otherwise.
 */
package app.balance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the source flow through a PreferenceFlowMapper built for the given `index`;
 * an index outside 0..6 uses variant 7.
 */
public final class IndexedCollectSwitch implements Flow {
    /**
     * Fixed at construction, so every collection of this flow gets the same mapper variant.
     */
    public final int index;
    /**
     * Handed unchanged to every mapper this flow builds.
     */
    public final ProfileSyncManager handler;
    public final Flow source;

    /**
     * The parameter order differs from the field order: source first, then handler, then index.
     */
    public IndexedCollectSwitch(Flow source, ProfileSyncManager handler, int index) {
        this.index = index;
        this.source = source;
        this.handler = handler;
    }

    /**
     * Runs once per downstream collector, and no mapper is kept between calls.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // For example, index 3 builds variant 3, while 9 or -1 both reach the default branch and
        // build variant 7.
        switch (this.index) {
            case 0:
                PreferenceFlowMapper mapper0WithContinuation = new PreferenceFlowMapper(collector, handler, 0);
                // The same continuation is passed on, so when the source suspends, this collect
                // suspends with it.
                Object collected0 = this.source.collect(mapper0WithContinuation, continuation);
                // COROUTINE_SUSPENDED must go back unchanged so the caller suspends too; any other
                // value means the source has finished, and Unit is returned.
                if (collected0 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected0;
                return Unit.INSTANCE;
            case 1:
                PreferenceFlowMapper mapper1WithContinuation = new PreferenceFlowMapper(collector, handler, 1);
                Object collected1 = this.source.collect(mapper1WithContinuation, continuation);
                if (collected1 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected1;
                return Unit.INSTANCE;
            case 2:
                PreferenceFlowMapper mapper2WithContinuation = new PreferenceFlowMapper(collector, handler, 2);
                Object collected2 = this.source.collect(mapper2WithContinuation, continuation);
                if (collected2 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected2;
                return Unit.INSTANCE;
            case 3:
                PreferenceFlowMapper mapper3WithContinuation = new PreferenceFlowMapper(collector, handler, 3);
                Object collected3 = this.source.collect(mapper3WithContinuation, continuation);
                if (collected3 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected3;
                return Unit.INSTANCE;
            case 4:
                PreferenceFlowMapper mapper4WithContinuation = new PreferenceFlowMapper(collector, handler, 4);
                Object collected4 = this.source.collect(mapper4WithContinuation, continuation);
                if (collected4 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected4;
                return Unit.INSTANCE;
            case 5:
                PreferenceFlowMapper mapper5WithContinuation = new PreferenceFlowMapper(collector, handler, 5);
                Object collected5 = this.source.collect(mapper5WithContinuation, continuation);
                if (collected5 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected5;
                return Unit.INSTANCE;
            case 6:
                PreferenceFlowMapper mapper6WithContinuation = new PreferenceFlowMapper(collector, handler, 6);
                Object collected6 = this.source.collect(mapper6WithContinuation, continuation);
                if (collected6 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected6;
                return Unit.INSTANCE;
            default:
                PreferenceFlowMapper mapper7WithContinuation = new PreferenceFlowMapper(collector, handler, 7);
                Object collected7 = this.source.collect(mapper7WithContinuation, continuation);
                if (collected7 == CoroutineSingletons.COROUTINE_SUSPENDED) return collected7;
                return Unit.INSTANCE;
        }
    }
}
