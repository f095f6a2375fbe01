/*
 * Runs one background loop that takes messages from the shared EventQueue singleton and passes
 * them to an EventUploader, which either stores one event record or uploads stored events. The
 * loop holds this thread's own monitor for its whole run and releases it only inside wait() when
 * the queue yields null. Another thread must therefore synchronize on this object and call notify
 * after enqueuing to wake it. The stopped flag is checked only between messages and after each
 * wake-up.
 */
package com.ly.statistics.agent;

import android.content.Context;

import com.ly.statistics.event.EventQueue;
import com.ly.statistics.event.EventRecord;
import com.ly.statistics.event.Message2;
import com.ly.statistics.upload.EventUploader;
import com.ly.statistics.util.Logger;

public class EventQueueThread extends Thread {

    private final static String logTag = EventQueueThread.class.getSimpleName();

    private EventQueue queue;
    private EventUploader uploader;

    private final int intervalMs = 1000;
    private Context context;

    public EventQueueThread(Context context) {
        this.context = context;
        queue = EventQueue.getInstance();
        uploader = new EventUploader();
    }

    /**
     * Checked at the top of every loop pass, so setting it true ends run only once the thread
     * finishes its current message or wakes from wait.
     */
    private boolean stopped = false;

    public void run() {

        synchronized (this) {

            while (!stopped) {
                Message2 msg = queue.dequeue();

                if(msg != null) {

                    // 1: store an event, 2: upload stored events, 3: upload after closing the previous session
                    switch (msg.getType()){
                        case 1:
                            uploader.insertEvent(context, (EventRecord) msg.getValue());
                            Logger.debug(logTag, ((EventRecord) msg.getValue()).getEventId() + " " + ((EventRecord) msg.getValue()).getTime());
                            break;
                        case 2:
                            uploader.uploadEvents(false, context);
                            break;
                        case 3:
                            uploader.uploadEvents(true, context);
                            break;
                        default:
                            break;
                    }

                } else {
                    try {
                        // Releases the monitor until a notify on this object arrives; after
                        // waking, the loop rechecks stopped and dequeues again.
                        this.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void setStopped(boolean stopped){
        this.stopped = stopped;
    }

}
