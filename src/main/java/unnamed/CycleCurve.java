/*
 * Periodic property animation curve. Points added with addPoint are sorted and deduplicated by
 * buildSpline into a SplineCurve, whose three channels interpolate reads as amplitude, speed and
 * offset at a given position. interpolate advances a phase from elapsed nanoseconds and that
 * speed, and stores the phase in the CycleCache under the view and the curve's name. It returns
 * the chosen waveform times the amplitude, plus the offset. buildSpline must run before
 * interpolate, because spline is null until then; subclasses apply the value in setProperty.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CycleCurve {
   public SplineCurve spline;
   public String name;
   public int pointCount;
   /**
    * Waveform selector read by waveValue: 0 and any unlisted value give a sine, and addPoint only
    * ever raises it.
    */
   public int waveType = 0;
   /**
    * Storage for up to ten points. Rows of times and values stay aligned by index, including
    * through the sort in buildSpline.
    */
   public final int[] times = new int[10];
   public final float[][] values = new float[10][3];
   public float[] tempValues = new float[3];
   public long lastTimeNanos;
   public boolean isActive;
   /**
    * NaN means no phase yet, so the first moving interpolate seeds the phase from the cache, or
    * from zero when the cache gives NaN.
    */
   public float lastPhase = Float.NaN;

   /**
    * Maps a phase in cycles to a waveform value. For case 3 at phase 0.25: (0.5 + 1) % 2 - 1 =
    * 0.5, a rising sawtooth, and case 4 mirrors it. Case 6 at phase 0.25 gives 1 - 0² = 1, and at
    * phase 0 gives 1 - (-1)² = 0.
    */
   public final float waveValue(float phase) {
      switch (this.waveType) {
         case 1:
            return Math.signum(phase * (float) (Math.PI * 2));
         case 2:
            return 1.0F - Math.abs(phase);
         case 3:
            return (phase * 2.0F + 1.0F) % 2.0F - 1.0F;
         case 4:
            return 1.0F - (phase * 2.0F + 1.0F) % 2.0F;
         case 5:
            return (float)Math.cos(phase * (float) (Math.PI * 2));
         case 6:
            float cycle = 1.0F - Math.abs(phase * 4.0F % 4.0F - 2.0F);
            return 1.0F - cycle * cycle;
         default:
            return (float)Math.sin(phase * (float) (Math.PI * 2));
      }
   }

   public final float interpolate(float phase, long time, CycleCache cache, View view) {
      // The spline channels are read as 0 amplitude, 1 speed in cycles per second, and 2 offset.
      this.spline.getPos(phase, this.tempValues);
      float speed = this.tempValues[1];
      int speedSign = speed > 0.0F ? 1 : (speed == 0.0F ? 0 : -1);
      // At zero speed the phase is not advanced and only the offset is returned.
      if (speedSign == 0) {
         this.isActive = false;
         return this.tempValues[2];
      } else {
         if (Float.isNaN(this.lastPhase)) {
            float cached = cache.getValue(view, this.name);
            this.lastPhase = Float.isNaN(cached) ? 0.0F : cached;
         }

         // Elapsed nanoseconds times 1e-9 give seconds. For example, 0.5 s at speed 2 from phase
         // 0.3 gives 1.3, which % 1.0 wraps to 0.3. A negative speed can give a negative phase,
         // because Java's % keeps the sign of the dividend.
         float newPhase = (float)(((time - this.lastTimeNanos) * 1.0E-9 * speed + this.lastPhase) % 1.0);
         this.lastPhase = newPhase;
         String key = this.name;
         // The new phase is written to the cache under this view and name, creating the inner map
         // or a one-slot array where either is missing.
         HashMap<View, HashMap<String, float[]>> cacheMap = cache.valuesByView;
         if (!cacheMap.containsKey(view)) {
            HashMap<String, float[]> map = new HashMap();
            map.put(key, new float[]{newPhase});
            cacheMap.put(view, map);
         } else {
            HashMap<String, float[]> map = cacheMap.get(view);
            if (map == null) {
               map = new HashMap();
            }

            if (!map.containsKey(key)) {
               map.put(key, new float[]{newPhase});
               cacheMap.put(view, map);
            } else {
               float[] old = map.get(key);
               if (old == null) {
                  old = new float[0];
               }

               if (old.length <= 0) {
                  old = Arrays.copyOf(old, 1);
               }

               old[0] = newPhase;
               map.put(key, old);
            }
         }

         // Updated only after the phase step, so the next call measures elapsed time from this
         // frame.
         this.lastTimeNanos = time;
         float amplitude = this.tempValues[0];
         float value = this.waveValue(this.lastPhase) * amplitude + this.tempValues[2];
         this.isActive = amplitude != 0.0F || speedSign != 0;
         return value;
      }
   }

   /**
    * Writes one point at index pointCount. Capacity is the ten rows of times and values.
    */
   public void addPoint(float c, float v, float m, int t, int animIndex) {
      int p = this.pointCount;
      this.times[p] = t;
      float[] data = this.values[p];
      data[0] = c;
      data[1] = v;
      data[2] = m;
      // The curve uses the highest wave type passed with any point.
      this.waveType = Math.max(this.waveType, animIndex);
      this.pointCount++;
   }

   public abstract boolean setProperty(float phase, long time, CycleCache cache, View view);

   public void buildSpline(int extendSpline) {
      // With no points, an error is printed and spline is left as it was.
      int count = this.pointCount;
      if (count == 0) {
         System.err.println("Error no points added to " + this.name);
         return;
      }

      int[] times = this.times;
      float[][] values = this.values;
      // iterative quicksort of the points by time; the stack holds (high, low) index pairs
      int[] stack = new int[times.length + 10];
      stack[0] = count - 1;
      stack[1] = 0;
      int top = 2;
      while (top > 0) {
         // Each pair holds high at top-2 and low at top-1. Ranges with fewer than two elements are
         // popped.
         int low = stack[top - 1];
         int high = stack[top - 2];
         if (low < high) {
            // Lomuto partition on the last time. For example, [30,10,20] with pivot 20 moves 10 to
            // the front, and the final pivot swap gives [10,20,30] with store 1.
            int pivot = times[high];
            int store = low;
            for (int j = low; j < high; j++) {
               int current = times[j];
               if (current <= pivot) {
                  times[j] = times[store];
                  times[store] = current;
                  float[] row = values[store];
                  values[store] = values[j];
                  values[j] = row;
                  store++;
               }
            }

            int swap = times[store];
            times[store] = times[high];
            times[high] = swap;
            float[] pivotRow = values[store];
            values[store] = values[high];
            values[high] = pivotRow;
            // The current pair becomes the left range, and the right range is pushed above it, so
            // the right side is sorted first.
            stack[top - 2] = store - 1;
            stack[top - 1] = low;
            stack[top] = high;
            stack[top + 1] = store + 1;
            top += 2;
         } else {
            top -= 2;
         }
      }

      // Counts distinct times in the sorted array. The count starts at one, since at least one
      // point exists here.
      int unique = 1;
      for (int i = 1; i < count; i++) {
         if (times[i] != times[i - 1]) {
            unique++;
         }
      }

      if (unique == 0) {
         unique = 1;
      }

      double[] timePoint = new double[unique];
      double[][] samples = new double[unique][3];
      int index = 0;

      // Only the first point of each run of equal times reaches the spline.
      for (int i = 0; i < this.pointCount; i++) {
         if (i <= 0 || times[i] != times[i - 1]) {
            // Times are scaled by 0.01, so a point at time 50 sits at 0.5 on the spline.
            timePoint[index] = times[i] * 0.01;
            double[] sample = samples[index];
            float[] src = values[i];
            sample[0] = src[0];
            sample[1] = src[1];
            sample[2] = src[2];
            index++;
         }
      }

      this.spline = SplineCurve.create(extendSpline, timePoint, samples);
   }

   @Override
   public final String toString() {
      // Produces the name followed by each point as [time , c, v, m], with at most two decimals.
      String output = this.name;
      Format format = new DecimalFormat("##.##");

      for (int i = 0; i < this.pointCount; i++) {
         output = output + "[" + this.times[i] + " , " + format.format(this.values[i][0]) + ", " + format.format(this.values[i][1]) + ", " + format.format(this.values[i][2]) + "] ";
      }

      return output;
   }
}
