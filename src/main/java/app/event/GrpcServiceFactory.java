/*
 * Supplies gRPC's shared-resource hooks and a default port, with behaviour chosen by an int
 * variant set at construction, and also maps a Profile into ProfileInfoInputs. create builds an
 * executor for the variant. close must later get that same object from the same instance, so that
 * its cast matches. Variant 19 means a cached pool of daemon threads, and every other variant
 * means a one-thread scheduled timer pool; toString names the resource by variant, and
 * getDefaultPort answers 443 for every variant.
 */
package app.event;

import app.profile.ProfileInfoInputs;

import com.pelrenor.data.network.retrofit.dto.response.Profile;

import io.grpc.internal.GrpcUtil;
import io.grpc.internal.ManagedChannelImplBuilder;
import io.grpc.internal.SharedResourceHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class GrpcServiceFactory implements SharedResourceHolder.Resource<Object>, ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider {

    /**
     * Picks the branch in create, close and toString: 19 selects the cached pool and its name, 8
     * changes only toString, and any other value takes the timer path.
     */
    public int variant;

    /**
     * Never throws on missing data: a null profile or a null player id becomes the text "0", and
     * each null string field becomes "". For example, a Profile with player id 42 and only a city
     * set yields "42", that city and empty strings elsewhere.
     */
    public static ProfileInfoInputs profileToAccount(Profile profile) {
        String playerIdText;
        Long playerId;
        if (profile != null && (playerId = profile.getPlayerId()) != null) {
            playerIdText = String.valueOf(playerId.longValue());
        } else {
            playerIdText = String.valueOf(0L);
        }
        String value;
        String lastName = profile == null || (value = profile.getLastName()) == null ? "" : value;
        String firstName = profile == null || (value = profile.getFirstName()) == null ? "" : value;
        String birthDate = profile == null || (value = profile.getBirthDate()) == null ? "" : value;
        String userSex = profile == null || (value = profile.getUserSex()) == null ? "" : value;
        String country = profile == null || (value = profile.getCountry()) == null ? "" : value;
        String countryFlagImg = profile == null || (value = profile.getCountryFlagImg()) == null ? "" : value;
        String postalCode = profile == null || (value = profile.getPostalCode()) == null ? "" : value;
        String geo = profile == null || (value = profile.getGeo()) == null ? "" : value;
        String city = profile == null || (value = profile.getCity()) == null ? "" : value;
        String address = profile == null || (value = profile.getAddress()) == null ? "" : value;
        String cpf = profile == null || (value = profile.getCpf()) == null ? "" : value;
        String documentType = profile == null || (value = profile.getDocumentType()) == null ? "" : value;
        String documentNumber = profile == null || (value = profile.getDocumentNumber()) == null ? "" : value;
        return new ProfileInfoInputs(playerIdText, lastName, firstName, userSex, birthDate, country, countryFlagImg, postalCode, geo, city, address, cpf, documentType, documentNumber);
    }

    /**
     * Stores the value unchecked; of the four constructors, only this one can produce 19 or 8.
     */
    public GrpcServiceFactory(int i) {
            this.variant = i;
    }

    /**
     * Keeps the value only if it is one of 1–6, 23–26, 28 or 29, and stores 0 otherwise. For
     * example, (19, x) gives variant 0, so create returns a timer pool, not the cached pool.
     */
    public GrpcServiceFactory(int value, int myVal) {
        this.variant = value;
        switch (value){
            case 1:
                this.variant = 1;
                break;
            case 2:
                this.variant = 2;
                break;
            case 3:
                this.variant = 3;
                break;
            case 4:
                this.variant = 4;
                break;
            case 5:
                this.variant = 5;
                break;
            case 6:
                this.variant = 6;
                break;
            case 23:
                this.variant = 23;
                break;
            case 24:
                this.variant = 24;
                break;
            case 25:
                this.variant = 25;
                break;
            case 26:
                this.variant = 26;
                break;
            case 28:
                this.variant = 28;
                break;
            case 29:
                this.variant = 29;
                break;
            default:
                this.variant = 0;
        }
    }

    public GrpcServiceFactory(Object obj) {
        this();
    }

    public GrpcServiceFactory() {
        this.variant = 7;
    }

    @Override
    public final ExecutorService create(){
        ExecutorService executor;

        // Variant 19 gives an unbounded cached pool whose threads are named
        // grpc-default-executor-N; any other variant gives a scheduled pool with one core thread
        // named grpc-timer-N.
        switch (this.variant){
            case 19:
                executor = Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-default-executor-%d", true));
                break;
            default:
                ScheduledExecutorService timerService = Executors.newScheduledThreadPool(1, GrpcUtil.getThreadFactory("grpc-timer-%d", true));
                try {
                    // Invoked reflectively so that a runtime lacking the method just skips it. The
                    // call makes cancelled timer tasks leave the queue at once. Reflection's
                    // checked errors are wrapped in RuntimeException, and runtime ones pass
                    // through unchanged.
                    timerService.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(timerService, Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The wrapper stops callers from casting back to the pool to reconfigure it, but
                // it is still a ScheduledExecutorService, and close relies on that.
                executor = Executors.unconfigurableScheduledExecutorService(timerService);
        }
        return executor;
    }

    @Override
    public final int getDefaultPort(){
        return 443;
    }

    @Override
    public final void close(Object obj){
        // obj must be what create returned for this variant, or the cast fails with
        // ClassCastException; shutdown lets queued tasks run but accepts no new ones.
        switch (this.variant){
            case 19:
                ((ExecutorService) obj).shutdown();
                break;
            default:
                ((ScheduledExecutorService) obj).shutdown();
        }
    }

    @Override
    public final String toString(){
        String name;
        // Variants other than 8 and 19 fall back to Object's class-and-hash form.
        switch (this.variant){
            case 8:
                name = "service config is unused";
                break;
            case 19:
                name = "grpc-default-executor";
                break;
            default:
                name = super.toString();
        }
        return name;
    }
}
