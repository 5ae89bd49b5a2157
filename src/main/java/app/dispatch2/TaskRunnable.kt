/*
 * Dispatches posted work by an integer kind: run() switches on kind, casts target to the type that
 * branch expects and performs one short action, such as draining a serial executor queue, polling
 * for invalidated table rows, fading a scrollbar or repeating a held-button step. A target of the
 * wrong type for its kind fails with ClassCastException. Two helpers carry the longer paths:
 * drainQueue backs kind 3, and collectInvalidatedIds backs kind 18, which calls it with the
 * tracker's read lock held. Kinds 22 and 23 post a new TaskRunnable of the same kind every 50 ms
 * while their view flag stays set, so repetition stops only when that flag clears.
 */
package app.dispatch2

import ads.FailureCallbackHolder
import ads.LoadFailureTask
import android.animation.ValueAnimator
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.Worker
import com.example.designmaker.editing.EditorActivity
import com.example.designmaker.editing.editor.LogoControlsView
import com.example.designmaker.editing.editor.RulerView
import com.google.android.gms.internal.ads.gc
import com.google.android.gms.internal.ads.hb
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import connections.ClientConnection
import connections.ConnectionHost
import connections.ConnectionRegistry
import app.dispatch.LivePreviewBinding
import dispatch.Logger
import dispatch.TaskCallback
import elements.LogoElement
import executors.DelayedTask
import executors.SerialQueueExecutor
import fetch.FetchContinuation
import fragments.DialogScreen
import fragments.ScreenFragment
import fragments.TabFragmentBase
import futures.CancellableFuture
import jobs.BackgroundJob
import operations.QueuedOperation
import operations.SignOutNotice
import queries.SqlQuery
import refresh.ContentRefresher
import refs.ValueHolder
import scrollbars.ScrollbarFader
import sheets.SettleTracker
import sources.RemoteSource
import status.ConnectionStatus
import sync.ConfigFetcher
import tracking.ChangeTracker
import widgets.DeferredUpdater
import java.lang.ref.ReferenceQueue
import java.util.Date
import java.util.HashSet
import java.util.concurrent.ScheduledExecutorService
import com.google.android.gms.tasks.Tasks

// Runs one of several small posted tasks, chosen by [kind], against [target].
class TaskRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {

    constructor(registry: ConnectionRegistry, work: PendingWork) : this(work, 27)

    /**
     * Reads column 0 of every row flagged invalidated = 1 into a set, so duplicate ids collapse;
     * rows with ids 3, 3 and 5 give {3, 5}. The cleanup statement runs only when at least one id
     * was found, so an empty result issues no update. Kind 18 calls this with the read lock held
     * and, under write-ahead logging, inside a non-exclusive transaction.
     */
    fun collectInvalidatedIds(): HashSet<Int> {
        val ids = HashSet<Int>()
        val db = target as ChangeTracker
        // use closes the cursor even when reading a row throws.
        db.database.query(SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 3)).use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0))
            }
        }
        if (ids.isNotEmpty()) {
            db.cleanupStatement.executeUpdate()
        }
        return ids
    }

    /**
     * Runs queued runnables one at a time until the queue is empty. State 4 marks a drain in
     * progress: if it is already 4 on entry the call returns at once; otherwise generation is
     * bumped once per drain and the state is set to 4. When poll finds nothing, state returns to 1
     * inside the same lock, so going idle happens atomically with finding the queue empty.
     */
    fun drainQueue() {
        var alreadyScheduled = false
        var interrupted = false
        try {
            while (true) {
                val runnable: Runnable
                val executor = target as SerialQueueExecutor
                synchronized(executor.queue) {
                    if (!alreadyScheduled) {
                        if (executor.state == 4) return
                        executor.generation++
                        executor.state = 4
                        alreadyScheduled = true
                    }
                    runnable = executor.queue.poll() as Runnable? ?: run {
                        executor.state = 1
                        return
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next; the OR remembers that any interrupt was seen, for the finally
                // block to restore.
                interrupted = interrupted or Thread.interrupted()
                try {
                    runnable.run()
                } catch (e: RuntimeException) {
                    Logger.error("SequentialExecutor", "Exception while executing runnable $runnable", e)
                }
            }
        } finally {
            // Restore an interrupt that was cleared while running queued tasks.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            27 -> throw NullPointerException()

            // Blocks on the reference queue indefinitely, handling each collected reference in
            // turn; interruption is the only way out, and the interrupt flag is set again before
            // returning.
            0 -> {
                val binding = target as LivePreviewBinding
                while (true) {
                    try {
                        val reference = (binding.referenceQueue as ReferenceQueue<*>).remove()
                        binding.handleCollected(reference as TrackedReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            1 -> {
                val fetcher = target as ConfigFetcher
                if (fetcher.canFetch()) {
                    val state = fetcher.metadata.readState()
                    val currentTimeMillis = System.currentTimeMillis()
                    // The fetch is deferred while the current time is still before retryAfter;
                    // with retryAfter one minute ahead, only scheduleNextAttempt runs.
                    if (Date(currentTimeMillis).before(state.retryAfter)) {
                        fetcher.scheduleNextAttempt()
                    } else {
                        val source = fetcher.source as RemoteSource
                        val primary = source.fetchPrimary()
                        val secondary = source.fetchSecondary()
                        // whenAllComplete finishes once both fetches finish, whether they
                        // succeeded or failed, so the continuation receives both outcomes.
                        val combined = Tasks.whenAllComplete(primary, secondary)
                        val continuation = FetchContinuation(fetcher, primary, secondary, 2)
                        val executor: ScheduledExecutorService = fetcher.executor
                        // The continuation and the final completion listener both run on the
                        // fetcher's executor.
                        val continued = combined.continueWith(executor, continuation)
                        Tasks.whenAllComplete(continued).addOnCompleteListener(executor, TaskCallback(fetcher, 9, continued))
                    }
                }
            }

            2 -> {
                val binding = target as LivePreviewBinding
                // getAndSet(null) lets only the caller that finds a pending task remove its
                // callback; a later call sees null and does nothing.
                if ((binding.pendingTask as DelayedTask).pending.getAndSet(null) != null) {
                    (binding.handler as Handler).removeCallbacks(binding.pendingTask as DelayedTask)
                }
            }

            3 -> try {
                drainQueue()
            } catch (e: Error) {
                synchronized((target as SerialQueueExecutor).queue) {
                    (target as SerialQueueExecutor).state = 1
                }
                throw e
            }

            4 -> {
                val dialogScreen = target as DialogScreen
                dialogScreen.dismissListener.onDismiss(dialogScreen.dialog)
            }

            5 -> {
                val fragment = target as ScreenFragment
                if (fragment.transitionState != null) {
                    fragment.ensureTransitionState()
                }
            }

            6 -> (target as TabFragmentBase).executePendingActions(true)
            7 -> (target as CancellableFuture).cancel(true)
            8 -> {
                // Both fields are cleared together so the holder keeps neither the value nor its
                // owner reachable.
                val holder = target as ValueHolder
                holder.value = null
                holder.owner = null
            }

            9 -> {
                val settler = target as SettleTracker
                // isScheduled is cleared first, so the flag already reads false while the settling
                // below runs.
                settler.isScheduled = false
                val bottomSheetBehavior = settler.behavior as BottomSheetBehavior<*>
                val dragHelper = settler.viewDragHelper
                // While the drag helper is still moving the sheet, settle is called again with the
                // same target; once it stops, a sheet still in state 2, the settling state, is
                // given its final target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settle(settler.targetState)
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setState(settler.targetState)
                }
            }

            10 -> {
                val task = target as LoadFailureTask
                // Error code 1 is reported only when a listener is set; a RemoteException from
                // that call is caught so it does not leave run.
                val listener = task.adLoader.listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        gc.h("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }

            11 -> {
                val holder = target as FailureCallbackHolder
                val listener = holder.listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        gc.h("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }

            12 -> {
                val listener = target as hb?
                if (listener != null) {
                    try {
                        listener.A(1)
                    } catch (e: RemoteException) {
                        gc.i("#007 Could not call remote method.", e)
                    }
                }
            }

            13 -> (target as QueuedOperation).perform()
            14 -> {
                Thread.currentThread()
                val job = target as BackgroundJob
                job.execute()
            }

            15 -> (target as ContentRefresher).refresh()

            16 -> {
                val fader = target as ScrollbarFader
                // Only states 1 and 2 start the fade: state 1 first cancels the running animator,
                // state 2 fades straight away, and any other state returns. The fade runs from the
                // current animated value to 0 over 500 ms with state set to 3, so starting at 0.8
                // drops by 0.8 in half a second.
                val state = fader.animationState
                val anim: ValueAnimator = fader.fadeAnimator
                when {
                    state != 1 -> if (state != 2) return
                    else -> anim.cancel()
                }
                fader.animationState = 3
                anim.setFloatValues(anim.animatedValue as Float, 0.0f)
                anim.setDuration(500L)
                anim.start()
            }

            17 -> (target as StaggeredGridLayoutManager).invalidateSpanAssignments()
            18 -> {
                val db = target as ChangeTracker
                // An early return leaves run with the lock released by finally; a logged
                // IllegalStateException or SQLiteException leaves invalidatedIds null, so the
                // notification block below is skipped.
                var invalidatedIds: Set<Int>? = null
                val lock = db.database.closeLock.readLock()
                try {
                    lock.lock()
                    if (!db.ensureReady()) return
                    // compareAndSet lets only one run consume a pending refresh; if the flag is
                    // already false there is nothing to do.
                    if (!db.refreshPending.compareAndSet(true, false)) return
                    if ((db.database.openHelper.writableDatabase().sqliteDatabase as SQLiteDatabase).inTransaction()) return
                    val database = db.database
                    // With write-ahead logging, the log table is read and cleaned inside a
                    // non-exclusive transaction that is marked successful only if
                    // collectInvalidatedIds returns normally; without it, the helper runs outside
                    // any transaction.
                    if (database.writeAheadLogging) {
                        val writable = database.openHelper.writableDatabase()
                        writable.beginNonExclusive()
                        try {
                            invalidatedIds = collectInvalidatedIds()
                            writable.markSuccessful()
                        } finally {
                            writable.endTransaction()
                        }
                    } else {
                        invalidatedIds = collectInvalidatedIds()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } finally {
                    lock.unlock()
                }
                if (invalidatedIds != null && invalidatedIds.isNotEmpty()) {
                    synchronized(db.observers) {
                        val iterator = db.observers.iterator()
                        // The shrunk notification path fails on the first registered observer.
                        if (iterator.hasNext()) {
                            iterator.next()
                            throw NullPointerException()
                        }
                    }
                }
            }

            19 -> {
                (target as TextInputLayout).passwordVisibilityToggleRequested(true)
            }

            20 -> {
                val lc = target as androidx.lifecycle.C_2
                val obj: Any? = synchronized(lc.a) {
                    val pending = lc.f
                    lc.f = androidx.lifecycle.C_2.k
                    pending
                }
                lc.j(obj)
            }

            21 -> {
                val request = target as com.bumptech.glide.n_2
                request.W.n(request)
            }

            22 -> {
                val view = target as LogoControlsView
                // Reposts itself every 50 ms while isArrowHeld is set, so holding for one second
                // gives about 20 repeats. mValue rises even when no LogoElement is selected.
                if (view.isArrowHeld) {
                    view.mValue++
                    val listener = view.callBack
                    if (listener != null) {
                        val action = view.arrowDirection
                        val activity = listener as EditorActivity
                        if (activity.currentView is LogoElement) {
                            activity.moveSelectedView(action)
                        }
                    }
                    // Each repeat posts a fresh TaskRunnable of kind 22 instead of reusing this
                    // instance.
                    view.handler.postDelayed(TaskRunnable(view, 22), 50L)
                }
            }

            23 -> {
                val view = target as RulerView
                if (view.isAlignFixed) {
                    val rv = view.binding.V as RecyclerView
                    val layoutManager = rv.layoutManager as LinearLayoutManager
                    // The anchor comes from the last or first visible item depending on a_2.a, and falls back to 0 for
                    // any other value. The task reposts every 50 ms while scrolling.
                    val anchorPosition = when (android.support.v4.media.session.a_2.a) {
                        1 -> layoutManager.findLastVisibleItemPosition()
                        2 -> layoutManager.findFirstVisibleItemPosition()
                        else -> 0
                    }
                    view.scrollRuler(anchorPosition, android.support.v4.media.session.a_2.a)
                    view.mValue++
                    view.handler.postDelayed(TaskRunnable(view, 23), 50L)
                }
            }

            24 -> (target as ClientConnection).resumeConnection()
            25 -> {
                // The disconnect message begins with the client's runtime class name, so a client
                // of class Foo gets "Foo disconnecting because it was signed out."
                val client = ((target as SignOutNotice).connection as ClientConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            26 -> (target as ConnectionHost).statusListener.onStatus(ConnectionStatus(4))
            28 -> {
                val updater = target as DeferredUpdater
                // updateScheduled is cleared before update runs, so the flag already reads false
                // during the update.
                updater.updateScheduled = false
                updater.update()
            }

            else -> {
                // Any Throwable from doWork, including an Error, is caught and passed on instead
                // of leaving run; a normal result goes through the other call.
                val worker = target as Worker
                try {
                    val result = worker.doWork()
                    worker.Z.k(result)
                } catch (throwable: Throwable) {
                    worker.Z.l(throwable)
                }
            }
        }
    }
}
