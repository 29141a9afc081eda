// Stand-in for the host mod's Interval: canTick is true once every N calls; restarting to zero
// makes the next call tick.
package xyz.pixelatedw.mineminenomi.api.util;

public class Interval {
    private final int interval;
    private int time;

    public Interval(int interval) {
        this.interval = interval;
        this.time = interval;
    }

    public boolean canTick() {
        if (--time <= 0) {
            time = interval;
            return true;
        }
        return false;
    }

    public void restartIntervalToZero() {
        time = 0;
    }
}
