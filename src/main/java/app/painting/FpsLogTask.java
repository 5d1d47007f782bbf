/*
 * A TimerTask that, on each run, logs the controller's fps field through Logger.instance as the
 * text FPS: followed by the value.
 */
package app.painting;

import java.util.TimerTask;

import app.logging.Logger;

public final class FpsLogTask extends TimerTask {
    public final PaintingController controller;

    public FpsLogTask(PaintingController paintingController) {
        this.controller = paintingController;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        Logger.instance.log("FPS: " + this.controller.fps);
    }
}
