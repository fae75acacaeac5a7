/*
 * Plans and replays one-dimensional motion over time as up to three linear velocity segments.
 * configure fills in durations, speeds and distance marks from a start velocity, distance,
 * acceleration, speed cap and time limit. getInterpolation then maps an elapsed time to the
 * distance covered by integrating the same velocity that velocityAt reports. getInterpolation
 * records the last time and value, which getVelocity and isFinished read, so those two reflect
 * only the latest interpolation. The result is added to or subtracted from origin depending on
 * reverse.
 */
package unnamed;

public final class MotionProfile implements MotionCurve {
    public float accelDistance;
    public float accelDuration;
    public float cruiseDuration;
    public float cruiseEndDistance;
    public float decelDuration;
    public float elapsedTime;
    public float endSpeed;
    public float lastValue;
    public float peakSpeed;
    /**
     * 1: one segment slowing to rest; 2: two segments ending at rest; 3: speed up, hold the cap,
     * then slow down.
     */
    public int phase;
    public boolean reverse;
    /**
     * Holds the starting velocity, not a position: velocityAt and getInterpolation use it as the
     * speed at time zero.
     */
    public float startPosition;
    public float targetDistance;
    public float origin;

    @Override
    public final float getVelocity() {
        float value = velocityAt(this.elapsedTime);
        return this.reverse ? -value : value;
    }


    @Override
    public final boolean isFinished() {
        // Finished once the speed is below 1e-5 and the last interpolated value lies within 1e-5
        // of targetDistance.
        return getVelocity() < 1.0E-5f && Math.abs(this.targetDistance - this.lastValue) < 1.0E-5f;
    }

    /**
     * Velocity runs linearly from startPosition to peakSpeed over accelDuration, then from
     * peakSpeed to endSpeed over cruiseDuration, then from endSpeed to zero over decelDuration.
     * Phase 1 stops after the first segment and phase 2 after the second, and any time past the
     * plan gives 0.
     */
    public final float velocityAt(float time) {
        float accelDuration = this.accelDuration;
        if (time <= accelDuration) {
            float start = this.startPosition;
            return ((time * (this.peakSpeed - start)) / accelDuration) + start;
        }
        int phase = this.phase;
        if (phase == 1) {
            return 0.0f;
        }
        float cruiseStart = time - accelDuration;
        float cruiseLength = this.cruiseDuration;
        if (cruiseStart < cruiseLength) {
            float peak = this.peakSpeed;
            float distance = peak;
            return distance + ((cruiseStart * (this.endSpeed - peak)) / cruiseLength);
        } else if (phase == 2) {
            return 0.0f;
        } else {
            float decelStart = cruiseStart - cruiseLength;
            float decelLength = this.decelDuration;
            if (decelStart < decelLength) {
                return this.endSpeed - ((decelStart * endSpeed) / decelLength);
            }
            return 0.0f;
        }
    }

    // Plans the accelerate, cruise and decelerate phases needed to cover the distance.
    public final void configure(float velocity, float distance, float acceleration, float maxVelocity, float maxTime) {
        this.targetDistance = distance;
        // A zero start speed is nudged to 1e-4 so the divisions by velocity in the stopping and
        // coasting cases never divide by zero.
        if (velocity == 0.0f) {
            velocity = 1.0E-4f;
        }
        // How long and how far braking from velocity takes at this acceleration: v/a and v²/(2a).
        float stopTime = velocity / acceleration;
        float stopDistance = stopTime * velocity / 2.0f;
        float accelTime;
        float cruiseTime;
        // A negative start speed points away from the target, so its braking distance is added
        // back before solving for the peak. Example: v=-2, a=1, d=7 give remaining 9 and peak 3;
        // reaching 3 takes 5 and covers 2.5, then stopping takes 3 and covers 4.5, for 7 in all.
        if (velocity < 0.0f) {
            float remaining = distance - (((-velocity) / acceleration) * velocity) / 2.0f;
            float sqr = (float) Math.sqrt(remaining * acceleration);
            if (sqr < maxVelocity) {
                this.phase = 2;
                this.startPosition = velocity;
                this.peakSpeed = sqr;
                this.endSpeed = 0.0f;
                accelTime = (sqr - velocity) / acceleration;
                this.accelDuration = accelTime;
                cruiseTime = sqr / acceleration;
                this.cruiseDuration = cruiseTime;
                this.accelDistance = ((velocity + sqr) * accelTime) / 2.0f;
                this.cruiseEndDistance = distance;
                this.targetDistance = distance;
            } else {
                this.phase = 3;
                this.startPosition = velocity;
                this.peakSpeed = maxVelocity;
                this.endSpeed = maxVelocity;
                accelTime = (maxVelocity - velocity) / acceleration;
                this.accelDuration = accelTime;
                float decelTime = maxVelocity / acceleration;
                this.decelDuration = decelTime;
                float accelPart = ((velocity + maxVelocity) * accelTime) / 2.0f;
                float decelPart = (decelTime * maxVelocity) / 2.0f;
                this.cruiseDuration = ((distance - accelPart) - decelPart) / maxVelocity;
                this.accelDistance = accelPart;
                this.cruiseEndDistance = distance - decelPart;
                this.targetDistance = distance;
            }
        } else if (stopDistance >= distance) {
            this.phase = 1;
            this.startPosition = velocity;
            this.peakSpeed = 0.0f;
            this.accelDistance = distance;
            this.accelDuration = (2.0f * distance) / velocity;
        } else {
            float coastDistance = distance - stopDistance;
            float coastTime = coastDistance / velocity;
            // Coasting at v and then braking fits within maxTime, so no speed-up is planned.
            // Example: v=10, a=5, d=30 give stopTime 2, a 20-long coast lasting 2, total 4.
            if (coastTime + stopTime < maxTime) {
                this.phase = 2;
                this.startPosition = velocity;
                this.peakSpeed = velocity;
                this.endSpeed = 0.0f;
                this.accelDistance = coastDistance;
                this.cruiseEndDistance = distance;
                this.accelDuration = coastTime;
                this.cruiseDuration = stopTime;
            } else {
                // Otherwise a speed-up and a stop must cover d together, which fixes the peak p by
                // p² = v²/2 + a·d. Example: v=4, a=1, d=17 give p=5, with 1 to speed up over 4.5
                // and 5 to stop over 12.5.
                float distanceEnd = (float) Math.sqrt(((velocity * velocity) / 2.0f) + (acceleration * distance));
                float accelEnd = (distanceEnd - velocity) / acceleration;
                this.accelDuration = accelEnd;
                cruiseTime = distanceEnd / acceleration;
                this.cruiseDuration = cruiseTime;
                if (distanceEnd < maxVelocity) {
                    this.phase = 2;
                    this.startPosition = velocity;
                    this.peakSpeed = distanceEnd;
                    this.endSpeed = 0.0f;
                    this.accelDuration = accelEnd;
                    this.cruiseDuration = cruiseTime;
                    this.accelDistance = ((velocity + distanceEnd) * accelEnd) / 2.0f;
                    this.cruiseEndDistance = distance;
                } else {
                    // Example with the cap: v=2, a=2, d=20, maxVelocity=4 give a speed-up of 1
                    // covering 3 and a slow-down of 2 covering 4, leaving 13 held at 4 for 3.25.
                    this.phase = 3;
                    this.startPosition = velocity;
                    this.peakSpeed = maxVelocity;
                    this.endSpeed = maxVelocity;
                    float accelEndNew = (maxVelocity - velocity) / acceleration;
                    this.accelDuration = accelEndNew;
                    float decelEnd = maxVelocity / acceleration;
                    this.decelDuration = decelEnd;
                    float accelPixels = ((velocity + maxVelocity) * accelEndNew) / 2.0f;
                    float decelPixels = (decelEnd * maxVelocity) / 2.0f;
                    this.cruiseDuration = ((distance - accelPixels) - decelPixels) / maxVelocity;
                    this.accelDistance = accelPixels;
                    this.cruiseEndDistance = distance - decelPixels;
                    this.targetDistance = distance;
                }
            }
        }
    }

    /**
     * input is elapsed time on the same scale as the planned durations, not a 0-to-1 fraction.
     * Each branch is the integral of velocityAt within its segment plus the distance already
     * reached when that segment starts.
     */
    public @Override
    float getInterpolation(float input) {
        float value;
        float accelTime = this.accelDuration;
        if (input <= accelTime) {
            value = (((this.peakSpeed - this.startPosition) * input) * input) / (accelTime * 2.0f);
            value += this.startPosition * input;
        } else {
            int phase = this.phase;
            if (phase == 1) {
                // Phase 1 rests at accelDistance, which configure set to the whole distance.
                value = this.accelDistance;
            } else {
                float cruiseTime = input - accelTime;
                float cruiseLength = this.cruiseDuration;
                if (cruiseTime < cruiseLength) {
                    float startPos = this.accelDistance;
                    value = (((this.endSpeed - this.peakSpeed) * cruiseTime) * cruiseTime) / (cruiseLength * 2.0f);
                    value += (this.peakSpeed * cruiseTime) + startPos;
                } else if (phase == 2) {
                    value = this.cruiseEndDistance;
                } else {
                    float elapsed = cruiseTime - cruiseLength;
                    float decelDur = this.decelDuration;
                    if (elapsed <= decelDur) {
                        float startPosDecel = this.cruiseEndDistance;
                        float travelled = this.endSpeed * elapsed;
                        value = startPosDecel + travelled - travelled * elapsed / (decelDur * 2.0f);
                    } else {
                        // Past the end of the plan the value holds at targetDistance.
                        value = this.targetDistance;
                    }
                }
            }
        }
        this.lastValue = value;
        this.elapsedTime = input;
        // reverse mirrors the travelled distance below origin instead of adding it.
        return this.reverse ? this.origin - value : this.origin + value;
    }

}
