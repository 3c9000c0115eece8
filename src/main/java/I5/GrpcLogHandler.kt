/*
 * Forwards java.util.logging records from the io.grpc logger to Timber under the tag "gRPC". Call
 * installLogging once at startup. publish maps SEVERE and above to error, WARNING to warn and all
 * lower levels to debug.
 */
package I5

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import timber.log.Timber

/**
 * Sends the records io.grpc writes to java.util.logging on to Timber.
 */
class GrpcLogHandler : Handler() {
    override fun publish(record: LogRecord) {
        val level = record.level.intValue()
        when {
            level >= Level.SEVERE.intValue() -> Timber.tag("gRPC").e(record.thrown, record.message)
            level >= Level.WARNING.intValue() -> Timber.tag("gRPC").w(record.thrown, record.message)
            else -> Timber.tag("gRPC").d(record.thrown, record.message)
        }
    }

    override fun flush() = Unit

    override fun close() = Unit

    companion object {
        /**
         * Keeps a strong reference to the io.grpc logger, because LogManager holds loggers only
         * weakly and the added handler could be lost if the logger were collected.
         */
        private var grpcLogger: Logger? = null

        @JvmStatic
        fun installLogging() {
            grpcLogger = Logger.getLogger("io.grpc").also { it.addHandler(GrpcLogHandler()) }
        }
    }
}
