/*
 * Counts steps in a foreground service from the accelerometer. Each sample's magnitude is compared
 * with the magnitude of a 20-sample moving average, and local peaks of that difference inside a
 * fixed band count as steps. onCreate loads the stored total, posts the notification and registers
 * the listener. Each sensor event updates the moving-average buffers and appends a point to two
 * graph series; once the smoothed series has moved 10 samples past windowStart, that span is
 * scanned for peaks. Counted steps are written to preferences, the notification is rebuilt from
 * them and the StepListeners are called, until a stop action or onDestroy unregisters the
 * listener.
 */
package com.jalvibex.step_counter.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.prefs.PrefsUtil
import com.velviza.fasting.kozalakug.R
import com.jalvibex.step_counter.activities.StepCounterActivity
import callbacks.StepListener
import types.GsonTypes
import series.DataPoint
import series.LineGraphSeries
import series.SimpleDataPoint
import series.ViewportIterator
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class StepCounterService : Service() {
    /**
     * Lets a client bound in the same process reach this instance directly, for example to add
     * StepListeners or to set isRunning.
     */
    inner class LocalBinder : Binder() {
        fun getService(): StepCounterService = this@StepCounterService
    }

    private val binder=  LocalBinder()
    private var sensorManager: SensorManager? = null
    private var stepListener: SensorEventListener? = null
    @JvmField var isRunning = false

    override fun onCreate() {
        super.onCreate()
        isRunning = false
        // totalSteps lives in the companion object, so it is shared by every instance; reloading
        // it here lets counting resume from the persisted value.
        totalSteps = PrefsUtil.getInt(0, this, "sc_settings_name", "sc_total_steps_key").toFloat()
        showNotification()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        stepListener = object : SensorEventListener {

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

            override fun onSensorChanged(e: SensorEvent) {
                // onCreate leaves isRunning false, so samples are dropped until a client sets it
                // true; dropped samples advance neither the moving average nor the series.
                if (!isRunning) return

                rawAccel[0] = e.values[0]
                rawAccel[1] = e.values[1]
                rawAccel[2] = e.values[2]

                val rawMagnitudeSquared = rawAccel[0].toDouble().pow(2.0) +
                        rawAccel[1].toDouble().pow(2.0) +
                        rawAccel[2].toDouble().pow(2.0)
                magnitude = sqrt(rawMagnitudeSquared)

                // Circular-buffer moving average: the oldest slot is subtracted, overwritten and
                // added back, so runningSum always equals the sum of the 20 slots. Before 20
                // samples arrive the empty slots count as zero, so after one sample of 9.8 on z
                // the smoothed z is only 0.49.
                for (i in 0..2) {
                    runningSum[i] -= accelHistory[i][bufferIndex]
                    accelHistory[i][bufferIndex] = rawAccel[i]
                    runningSum[i] += accelHistory[i][bufferIndex]
                    smoothedAccel[i] = runningSum[i] / WINDOW_SIZE
                }

                bufferIndex++

                if (bufferIndex >= WINDOW_SIZE) {
                    bufferIndex = 0
                }

                smoothedMagnitude = sqrt(smoothedAccel[0].toDouble().pow(2.0) +
                        smoothedAccel[1].toDouble().pow(2.0) +
                        smoothedAccel[2].toDouble().pow(2.0))

                // Once the buffer is full, steady gravity appears in both magnitudes and roughly
                // cancels (9.8 - 9.8 = 0), which leaves the part caused by movement.
                magnitudeDelta = magnitude - smoothedMagnitude

                // X values are running sample counts, not timestamps. rawWindow is only appended
                // to and never read in this class.
                rawSampleCount++
                rawWindow.appendData(
                    SimpleDataPoint(
                        rawSampleCount,
                        magnitude
                    )
                )

                smoothedSampleCount++
                smoothedWindow.appendData(
                    SimpleDataPoint(
                        smoothedSampleCount,
                        magnitudeDelta
                    )
                )

                val viewportEnd = smoothedWindow.lastXValue
                val viewportSize = viewportEnd - windowStart
                // windowStart starts at 1.0 and the first point has x = 1, so the first scan waits
                // until the last x reaches 11; later scans cover spans of at least 10 samples.
                if (viewportSize < 10) return

                // Whole series when the window covers all of it, otherwise only the points inside it
                val data = smoothedWindow.data
                // viewportEnd was just taken from lastXValue, so the choice depends only on
                // whether windowStart reaches back to the first stored point.
                val valuesInWindow: Iterator<SimpleDataPoint> =
                    if (windowStart <= (if (data.isEmpty()) 0.0 else data[0].x) && viewportEnd >= smoothedWindow.lastXValue) {
                        data.iterator()
                    } else {
                        ViewportIterator(smoothedWindow, windowStart, viewportEnd) as Iterator<SimpleDataPoint>
                    }
                // The next scan starts where this one ended.
                windowStart = viewportEnd

                val dataPoints = mutableListOf<DataPoint>()

                // forEachRemaining on a Java iterator needs API 24 (N); the manual loop gives the
                // same list on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    valuesInWindow.forEachRemaining { datapoint ->
                        dataPoints.add(datapoint)
                    }
                } else {
                    while (valuesInWindow.hasNext()) {
                        dataPoints.add(valuesInWindow.next())
                    }
                }

                // The first and last points of the span have only one neighbour, so they are never
                // tested as peaks. Example: values 0.5, 1.4, 1.1 give minusGradient 0.9 and
                // plusGradient -0.3, so 1.4 is a peak.
                for (i in dataPoints.indices)
                {
                    if (i == 0) continue
                    if (i >= dataPoints.size - 1) break

                    val plusGradient = (dataPoints[i + 1] as SimpleDataPoint).valueY - (dataPoints[i] as SimpleDataPoint).valueY
                    val minusGradient = (dataPoints[i] as SimpleDataPoint).valueY - (dataPoints[i - 1] as SimpleDataPoint).valueY

                    //peak
                    if (plusGradient < 0 && minusGradient > 0)
                    {
                        // Both bounds are exclusive, so peaks of exactly 1.0 or 2.0 are rejected.
                        if ((dataPoints[i] as SimpleDataPoint).valueY > minPeakValue && (dataPoints[i] as SimpleDataPoint).valueY < maxPeakValue)
                        {
                            // sampleCount is a companion field and is never reset here, so it
                            // counts every peak in the band since the process started. With the
                            // default threshold of 5, peaks 1 to 5 are only logged and peak 6 adds
                            // the first step.
                            sampleCount++
                            val minThreshold = PrefsUtil.getInt(
                                5,
                                this@StepCounterService,
                                "sc_settings_name",
                                "sc_min_step_threshold_key"
                            )

                            if (sampleCount > minThreshold) {
                                totalSteps++
                                with(stepDetectListeners) {
                                    // The count is saved before showNotification because that
                                    // method reads it back from preferences, not from totalSteps.
                                    PrefsUtil.putInt(
                                        totalSteps.toInt(),
                                        this@StepCounterService,
                                        "sc_settings_name",
                                        "sc_total_steps_key"
                                    )
                                    showNotification()
                                    forEach { step -> step.onStepsUpdated() }
                                }
                            } else {
                                Log.i("StepCounterTag", "minThreshold: $sampleCount")
                            }
                        }
                    }
                }
            }
        }

        // Detection is measured in samples, so the delay setting decides how much time the
        // 20-sample average and the 10-sample span cover.
        sensorManager!!.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action != null) {
            val action = intent.action
            // Action strings are the package name joined directly to the suffix, with no
            // separator; senders must build exactly the same string.
            if (applicationContext.packageName + "SC_ACTION_START_FOREGROUND_SERVICE" == action) {
                showNotification()
            } else if (applicationContext.packageName + "SC_ACTION_STOP_FOREGROUND_SERVICE" == action) {
                // Stop path: stop counting, unregister, remove the notification, then stop the
                // service; onDestroy unregisters once more.
                isRunning = false
                sensorManager!!.unregisterListener(stepListener)
                stopForeground(true)
                stopSelf()
            }
        }
        // The base Service result decides the restart behaviour for every action.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Shows progress notification
     */
    fun showNotification() {
        // Create remote view and set bigContentView.
        val expandedView = RemoteViews(packageName, R.layout.sc_notification)
        // Both views inflate the same layout and receive identical text and click handling.
        val collapsedView = RemoteViews(packageName, R.layout.sc_notification)

        // This local shadows the companion totalSteps and reads the persisted count instead.
        val totalSteps = PrefsUtil.getInt(0,this,"sc_settings_name" ,
            "sc_total_steps_key")


        // Formats as steps over the daily goal, e.g. "1234/10000" with the default goal.
        var description = getString(
            R.string.sc_steps_walked_today, "$totalSteps/${
                PrefsUtil.getInt(
                    10000, this,
                    "sc_settings_name", "sc_daily_goal_key"
                )
            }"
        )

        expandedView.setTextViewText(R.id.txtStepsWalked, description)
        collapsedView.setTextViewText(R.id.txtStepsWalked, description)

        // The stride setting (default 30) times steps, divided by 100, gives the metre figure: 30
        // × 1000 / 100 = 300.00.
        var length = PrefsUtil.getInt(30, this,"sc_settings_name" , "sc_step_distance_key") * totalSteps / 100f
        description = getString(R.string.sc_meter_walked_today, String.format(Locale.ENGLISH, "%.2f", length))

        expandedView.setTextViewText(R.id.txtLengthWalked, description)
        collapsedView.setTextViewText(R.id.txtLengthWalked, description)

        val bodyWeight = GsonTypes.getBodyWeight(this)

        // Example: weight 70 and 300 metres give 70 × 0.708 × 300 / 1000 = 14.87.
        val caloriesWalked = (bodyWeight * 0.708 * length).toFloat() / 1000f

        description = getString(R.string.sc_calories_burned_today, String.format(Locale.ENGLISH, "%.2f", caloriesWalked))
        expandedView.setTextViewText(R.id.txtBurned, description)
        collapsedView.setTextViewText(R.id.txtBurned, description)

        val intentMainLanding = Intent(this, StepCounterActivity::class.java)
        intentMainLanding.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        // From API 31 (S) a PendingIntent must declare mutability, hence FLAG_IMMUTABLE there. The
        // fixed request code 4 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every rebuild.
        val pendingIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.getActivity(
                    this,
                    4,
                    intentMainLanding,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            else -> {
                PendingIntent.getActivity(
                    this,
                    4,
                    intentMainLanding,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        expandedView.setOnClickPendingIntent(R.id.rootLayout, pendingIntent)
        collapsedView.setOnClickPendingIntent(R.id.rootLayout, pendingIntent)

        // ----------------------build notification
        val notification: Notification = NotificationCompat.Builder(this, "7100")
            .setSmallIcon(R.drawable.sc_small_icon)
            .setTicker(getString(R.string.sc_step_counter))
            .setContentTitle(getString(R.string.sc_step_counter))
            .setCustomContentView(expandedView)
            .setCustomBigContentView(collapsedView)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // This runs on every update; creating a channel that already exists does not reset its
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("7100", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.enableVibration(false)

            notificationManager.createNotificationChannel(channel)
        }
        // The same notification id is used on every call, so each step refresh replaces the
        // notification rather than adding one. The call from onCreate makes the service foreground
        // straight away.
        startForeground(8015, notification)
    }

    override fun onDestroy() {
        sensorManager!!.unregisterListener(stepListener)
        super.onDestroy()
    }

    var magnitude: Double = 0.0
    var smoothedMagnitude: Double = 0.0
    var magnitudeDelta: Double = 0.0
    /**
     * Notified once per counted step, after the notification is refreshed.
     */
    @JvmField val stepDetectListeners: ArrayList<StepListener> = ArrayList()

    var rawSampleCount = 0.0
    var smoothedSampleCount = 0.0
    var bufferIndex = 0
    val rawAccel = FloatArray(3)
    val accelHistory = Array(3) { FloatArray(WINDOW_SIZE) }
    val runningSum = FloatArray(3)
    val smoothedAccel = FloatArray(3)
    val rawWindow = LineGraphSeries<SimpleDataPoint>()
    val smoothedWindow = LineGraphSeries<SimpleDataPoint>()
    /**
     * The lower x bound of the next span to scan for peaks; it starts at the first sample number.
     */
    var windowStart = 1.0

    /**
     * Exclusive band on magnitudeDelta that a peak must fall in to count.
     */
    var minPeakValue = 1.0
    var maxPeakValue = 2.0


    companion object {
        /**
         * Shared across instances and written by the sensor callback.
         */
        @JvmField var totalSteps = 0f
        /**
         * Sets the length of each history buffer and the divisor of the moving average.
         */
        const val WINDOW_SIZE = 20
        @JvmField var sampleCount = 0
    }
}
