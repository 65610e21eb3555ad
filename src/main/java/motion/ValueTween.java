package motion;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.appcompat.app.q0_2;
import androidx.appcompat.widget.IslandItemViewBinding;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

import motion.j_2;

/**
 * Moves a progress value from 0 to 1, or back down to 0 when reverse is set, by elapsed wall time,
 * and passes the interpolated value to target on every update.
 */
public final class ValueTween {
    public final IslandItemViewBinding host;
    public final j_2 target;
    public final int index;
    public final Interpolator interpolator;
    public final int startTagKey;
    public final int endTagKey;
    public final Rect bounds;
    public float progress;
    public float speed;
    public long lastTime;
    public final q0_2 extras;
    public boolean reverse;
    public boolean persistent;

    public ValueTween(IslandItemViewBinding host, j_2 target,
                      int duration, int index, int flag, Interpolator interpolator,
                      int startTagKey, int endTagKey) {
        this.extras = new q0_2(7);
        this.reverse = false;
        this.bounds = new Rect();
        this.persistent = false;
        this.host = host;
        this.target = target;
        this.index = index;
        this.lastTime = System.nanoTime();
        // The running list on host (actionView) is created on first use, and each new instance
        // appends itself to it.
        if (host.actionView == null) {
            host.actionView = new ArrayList();
        }
        ((ArrayList) host.actionView).add(this);
        this.interpolator = interpolator;
        this.startTagKey = startTagKey;
        this.endTagKey = endTagKey;
        if (flag == 3) {
            this.persistent = true;
        }
        // speed is progress per millisecond, since update scales nanoseconds by 1e-6. For
        // duration = 200, speed is 0.005 and a 16 ms frame adds 0.08. Zero gives
        // Float.MAX_VALUE, so any nonzero elapsed time jumps straight to the end.
        this.speed = (duration == 0) ? Float.MAX_VALUE : 1f / duration;
        // Runs one step at once, so target receives a value during construction.
        update();
    }

    public final void update() {
        boolean dirty;
        IslandItemViewBinding host = this.host;
        j_2 target = this.target;
        boolean reverse = this.reverse;
        q0_2 extras = this.extras;

        TimeInterpolator interpolator;
        float progress;

        if (reverse) {
            long time = System.nanoTime();
            long dt = time - this.lastTime;
            this.lastTime = time;
            // Clamped so progress never drops below 0.
            this.progress -= (float) (((double) dt * 1e-6d)) * this.speed;
            if (this.progress < 0f) this.progress = 0f;

            progress = this.progress;
            interpolator = this.interpolator;
            // The interpolator only shapes the value sent to target; this.progress itself stays
            // linear in time.
            progress = (interpolator != null) ? interpolator.getInterpolation(progress) : progress;
            dirty = target.c(progress, time, target.b, extras);
            // Reaching 0 in reverse stamps startTagKey with the time, clears endTagKey and queues
            // this in host.title (the finished list), whatever persistent says. A key of -1 means no tag.
            if (this.progress <= 0f) {
                if (this.startTagKey != -1) target.b.setTag(this.startTagKey, Long.valueOf(System.nanoTime()));
                if (this.endTagKey  != -1) target.b.setTag(this.endTagKey, null);
                ((ArrayList) host.title).add(this);
            }
            // Keeps requesting redraws while progress is still moving or target reports a change.
            if (this.progress > 0f || dirty) {
                ((MotionLayout) host.motionLayout).invalidate();
            }
        } else {
            long time = System.nanoTime();
            long dt = time - this.lastTime;
            this.lastTime = time;

            progress = this.progress;
            this.progress = progress + (float) (((double) dt * 1e-6d)) * this.speed;
            // Clamped at 1, so later steps hold the final value.
            if (this.progress >= 1f) this.progress = 1f;

            interpolator = this.interpolator;
            boolean dirty2 = target.c(
                    (interpolator == null) ? this.progress : interpolator.getInterpolation(this.progress),
                    time, target.b, extras);

            if (this.progress >= 1f) {
                if (this.startTagKey != -1) target.b.setTag(this.startTagKey, Long.valueOf(System.nanoTime()));
                if (this.endTagKey  != -1) target.b.setTag(this.endTagKey, null);
                // A persistent tween (flag 3) is not queued in host.title when it reaches 1, unlike a
                // finished reverse run.
                if (!this.persistent) {
                    ((ArrayList) host.title).add(this);
                }
            }
            if (this.progress < 1f || dirty2) {
                ((MotionLayout) host.motionLayout).invalidate();
            }
        }
    }
}
