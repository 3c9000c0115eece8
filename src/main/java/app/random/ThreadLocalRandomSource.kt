/*
 * Draws random values from the calling thread's ThreadLocalRandom; both constructors ignore their
 * arguments and pass 0 to PlatformRandom.
 */
package app.random

import platform.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : PlatformRandom {

    constructor() : super(0)

    constructor(variant: Int) : super(0)

    override fun nextInt2(until: Int): Int {
        // The range is 0 inclusive to until exclusive, and an until of zero or less throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, until)
    }

    override fun getCurrentRandom(): Random = ThreadLocalRandom.current()
}
