/*
 * A named job whose subclass's actionPerformed a Swing Timer calls on the event thread every delay
 * milliseconds, between start and stop.
 */
package com.solrolin.epbfrw;

import java.awt.event.ActionListener;
import javax.swing.Timer;

/**
 * A named job repeated on the event thread every delay milliseconds until stopped.
 */
public abstract class EpbTimerJob implements ActionListener {

    private final String name;
    private final int delay;
    private final Timer timer;

    public EpbTimerJob(String name, int delay) {
        this.name = name;
        this.delay = delay;
        // This object is the timer's only listener, so each tick calls its own actionPerformed.
        this.timer = new Timer(delay, this);
    }

    public void start() {
        timer.start();
    }

    public void stop() {
        timer.stop();
    }

    public boolean isRunning() {
        return timer.isRunning();
    }

    public String getName() {
        return name;
    }

    public int getDelay() {
        return delay;
    }
}
