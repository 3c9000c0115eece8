/*
 * Combines the latest gravity and magnetic-field readings into a rotation matrix and emits roll
 * and pitch, in radians, through an unbounded channel. Each sensor event overwrites only its own
 * cached array, and output begins once both kinds have arrived. Nothing here registers the
 * listener, so events arrive only after a caller registers it with sensorManager for both sensor
 * types.
 */
package app.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.Channel

/**
 * Computes the device orientation from gravity and magnetic field readings
 * and sends roll and pitch as [OrientationAngles] to [orientationChannel].
 */
class OrientationListener(context: Context) : SensorEventListener {

    val sensorManager = lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    var gravity: FloatArray? = null
    var geomagnetic: FloatArray? = null

    val orientationChannel = Channel<OrientationAngles>(Channel.UNLIMITED)

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_GRAVITY) gravity = event.values
        if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) geomagnetic = event.values

        val gravValues = gravity
        val geomagValues = geomagnetic
        if (gravValues != null && geomagValues != null) {
            val rotationMatrix = FloatArray(9)
            val inclinationMatrix = FloatArray(9)
            // Returns false when no matrix can be computed from the readings; such updates produce
            // no output.
            val success = SensorManager.getRotationMatrix(
                rotationMatrix,
                inclinationMatrix,
                gravValues,
                geomagValues
            )
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                // getOrientation fills azimuth, pitch and roll at indices 0, 1 and 2, and the
                // azimuth is dropped. On an unlimited channel trySend does not suspend the sensor
                // callback.
                orientationChannel.trySend(OrientationAngles(roll = orientation[2], pitch = orientation[1]))
            }
        }
    }

    /**
     * Accuracy changes are ignored; every reading is used as delivered.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

/** The device's tilt in radians: roll about its long axis, pitch about its short one. */
data class OrientationAngles(val roll: Float, val pitch: Float)
