/*
 * Ties a frame to a native handle and returns it to a shared pool on recycle. The first process
 * call allocates the native frame and stores its handle, and later calls render into that handle
 * instead. Both paths read bounds and callback, so setBounds and setCallback must come before
 * process. Recycling runs the owner's task on its worker thread, clears bounds, and pushes the
 * frame onto the pool's stack under the pool's lock. Quality is computed lazily from the handle
 * and cached until reset.
 */
package app.badge;

import android.graphics.RectF;
import android.os.Looper;
import app.camera3.TaskRunner;
import camera.Backing;
import camera.FrameWorker;

/**
 * Frame backed by a native handle, returned to a pool when recycled */
public abstract class NativeBufferFrame extends BaseFrame {

  public NativeBufferFrame(
      int width,
      int height,
      int capacity,
      OwnerImpl pool,
      Backing owner
  ) {
    super(width, height, capacity);
    this.owner = owner;
    this.pool = pool;
  }

  @Override
  public final void reset() {
    super.reset();
    // The value -1 marks quality as not computed, so the next getQuality reads it again from the
    // native handle.
    quality = -1;
  }

  /** Typically when frame gets recycled, we return it to the pool */
  public OwnerImpl pool;

  public Backing owner;

  public double quality = -1;

  public abstract long allocate(
      long timestamp,
      int width,
      int height,
      byte[] pixels,
      boolean getFlipHorizontal,
      boolean flipVertical,
      int rotation,
      float x,
      float y,
      float areaWidth,
      float areaHeight
  );

  public abstract void release(long handle);

  /**
   * Called instead of allocate once the native frame exists.
   */
  public abstract void render(
      long handle,
      int width,
      int height,
      byte[] pixels,
      boolean getFlipHorizontal,
      boolean flipVertical,
      int rotation,
      float x,
      float y,
      float areaWidth,
      float areaHeight
  );

  @Override
  public final void recycle() {
    if (pool != null) {
      FramePool framePool = (FramePool) pool.framePool;
      synchronized (framePool) {
        clearBounds();
        int top = framePool.top;
        // Pushes only while top is below limit, so a full pool drops the frame. Top is raised
        // before storing and so always indexes the last stored frame: with top at 2 the frame goes
        // to slot 3.
        if (top < framePool.limit) {
          top++;
          framePool.top = top;
          framePool.frames[top] = this;
        }
      }
    }
  }

  /** Runs the owner's task for this frame on its worker thread; doesn't return frame to the pool */
  @Override
  public final void clearBounds() {
    if (owner != null) {
      TaskRunner task = new TaskRunner(owner, this, 3);
      FrameWorker handler = owner.worker;
      if (handler != null) {
        // Runs the task inline when already on the worker's looper thread, otherwise posts it
        // there. With no worker the task is never run.
        if (Looper.myLooper() == handler.getHandler().getLooper()) {
          task.run();
        } else {
          handler.post(task);
        }
      }
    }
    super.clearBounds();
  }

  @Override
  final public boolean process(long timestamp) {
    // A nonzero handle means the native frame already exists, so it is rendered in place rather
    // than allocated again.
    if (handle != 0L) {
      render(
              handle,
              width,
              height,
              pixels,
              getFlipHorizontal, flipVertical,
              callback.rotation,
              bounds.left,
              bounds.top,
              bounds.width(),
              bounds.height()
      );
      return true;
    }
    // A zero result from allocate is stored and reported as false, so the next process call tries
    // to allocate again.
    handle = allocate(
            timestamp,
            width,
            height,
            pixels,
            getFlipHorizontal,
            flipVertical, callback.rotation,
            bounds.left,
            bounds.top,
            bounds.width(),
            bounds.height()
    );
    return 0L != handle;
  }

  @Override
  public final double getQuality() {
    // A negative value means nothing is cached yet. Without a native handle this throws rather
    // than computing.
    if (quality < 0) {
      long handle1 = handle;
      if (handle1 != 0L) {
        quality = computeQuality(handle1);
      } else {
        throw new IllegalStateException("Prior calling getFrameQuality make sure" +
                                        " you have initialized native part of frame");
      }
    }
    return quality;
  }

  public abstract double computeQuality(long handle);
}
