/*
 * Wraps one of four deferred actions as a Runnable, chosen by kind: 0 deregisters a channel
 * registration and passes its promise to DeregisterHolder.completeAndNotify, 1 hands an
 * IOException to a FailureHandler, 2 runs delegated tasks from an SslHandlerCore's engine, and any
 * other kind polls a SwipeDismissBehavior until its drag settles. owner and payload are typed per
 * kind and cast back in run, so a kind paired with the wrong objects fails with
 * ClassCastException. The helper methods all act on an SslHandlerCore owner and route errors
 * through handleFailure, with flag choosing between alternate paths.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

public final class ChannelTask implements Runnable
{
    /**
     * Selects the branch in run; two constructors fix it at 0 or 2, while the four-argument one
     * accepts any code.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final boolean flag;
    
    public ChannelTask(DeregisterHolder holder, boolean result, ChannelPromise promise)
    {
        this.kind = 0;
        this.owner = holder;
        this.flag = result;
        this.payload = promise;
    }
    
    public ChannelTask(int code, Object owner, Object payload, boolean flag)
    {
        this.kind = code;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }
    
    public ChannelTask(SslHandlerCore core, boolean flag)
    {
        this.kind = 2;
        this.owner = core;
        // Kind 2 starts with a DelegatedTaskRunner built with mode 0; run hands it to engine tasks
        // that are Task instances.
        this.payload = new DelegatedTaskRunner(this, 0);
        this.flag = flag;
    }
    
    /**
     * Queues a fresh DelegatedTaskRunner with mode 1 on the object returned by the context's v(),
     * unless that object already reports done.
     */
    public void scheduleDelegatedTasks()
    {
        ResultHolder future = ((io.netty.channel.a) (
                (SslHandlerCore) this.owner).context)
                .v();
        
        if (future.isDone())
            return;
        
        future.execute(new DelegatedTaskRunner(this, 1));
    }
    
    /**
     * When flag is true the throwable is wrapped in ProcessingException(throwable, 1) unless it
     * already is one, so it is never wrapped twice; if notifyCaught itself throws, that second
     * throwable goes to the context's C instead.
     */
    public void handleFailure(Throwable throwable)
    {
        try
        {
            ((SslHandlerCore) this.owner)
                    .notifyCaught(((SslHandlerCore) this.owner).context,
                                  (!(this.flag == true
                                          && !(throwable instanceof ProcessingException))
                                   ? throwable
                                   : new ProcessingException(throwable, 1)));
        }
        catch (Throwable nestedThrowable)
        {
            ((io.netty.channel.a) ((SslHandlerCore) this.owner).context)
                    .C(nestedThrowable);
        }
    }
    
    /**
     * With flag set, the throwable goes through fireCaughtAndRelease and any error from that call
     * goes on to handleFailure; otherwise pending work is failed and then flushed, in that order.
     */
    public void notifyResult(Throwable throwable)
    {
        HandlerContext context = ((SslHandlerCore) this.owner).context;
        
        if (this.flag == true)
        {
            try
            {
                ((SslHandlerCore) this.owner)
                        .fireCaughtAndRelease(
                                context,
                                throwable
                        );
            }
            catch (Throwable nestedThrowable)
            {
                this.handleFailure(nestedThrowable);
            }
        }
        else
        {
            ((SslHandlerCore) this.owner)
                    .failPending(context,
                                 throwable);
            
            ((SslHandlerCore) this.owner)
                    .flushNow(((SslHandlerCore) this.owner).context);
        }
    }
    
    /**
     * closeNow runs exactly once on every path: after a successful write, after a handled failure,
     * or just before rethrowing when handleFailure itself fails.
     */
    public void runCompletion()
    {
        try
        {
            ((SslHandlerCore) this.owner).writeNow(
                    ((SslHandlerCore) this.owner).context,
                    EmptyResult.VALUE
            );
        }
        catch (Throwable error)
        {
            try
            {
                this.handleFailure(error);
            }
            catch (Throwable nestedThrowable)
            {
                ((SslHandlerCore) this.owner).closeNow(((SslHandlerCore) this.owner).context);
                throw nestedThrowable;
            }
        }
        
        ((SslHandlerCore) this.owner).closeNow(((SslHandlerCore) this.owner).context);
    }
    
    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                try
                {
                    ((DeregisterHolder) this.owner).registration.deregister();
                }
                catch (Throwable throwable)
                {
                    NettyLoggers.LOGGER.log("Unexpected exception occurred while deregistering a channel.",
                                            throwable);
                }
                finally
                {
                    // Runs in finally so the follow-up steps and promise completion happen even
                    // when deregister threw; H is called directly on the channel's executor thread
                    // and queued there from any other thread.
                    if (this.flag)
                    {
                        io.netty.channel.a channel =
                                ((DeregisterHolder) this.owner).registration.channelHolder
                                        .channel;
                        
                        Logger2 logger = io.netty.channel.a.l;
                        EventExecutor executor = (EventExecutor) channel.v();
                        
                        if (executor.inEventLoop())
                            channel.H();
                        else
                            executor.execute(channel::H);
                    }
                    
                    // The flag is cleared before P is called, so one setting of the flag leads to
                    // at most one P call.
                    if (((DeregisterHolder) this.owner).registration.deregisterScheduled)
                    {
                        ((DeregisterHolder) this.owner).registration.deregisterScheduled = false;
                        
                        io.netty.channel.a.P(
                                ((DeregisterHolder) this.owner).registration.channelHolder
                                        .channel);
                    }
                    
                    DeregisterHolder.completeAndNotify((ChannelPromise) this.payload);
                }
            }
            break;
            
            case 1:
            {
                ((FailureHandler) this.owner).onFailure((IOException) this.payload, this.flag);
            }
            break;
            
            case 2:
            {
                try
                {
                    // A null task ends this pass without scheduling another.
                    Runnable task = ((SslHandlerCore) this.owner).engine.getDelegatedTask();
                    
                    if (task != null)
                    {
                        // Task instances receive the runner and drive their own continuation; any
                        // other task runs inline, then scheduleDelegatedTasks queues the next
                        // pass.
                        if ((task instanceof Task))
                            ((DelegatedTaskHandler) task).handle(
                                    (DelegatedTaskRunner) this.payload);
                        else
                        {
                            task.run();
                            this.scheduleDelegatedTasks();
                        }
                    }
                }
                catch (Throwable throwable)
                {
                    // Errors are reported on the context's executor: on that thread flag 128 is
                    // set and handleFailure runs at once; elsewhere a ChannelFailureTask is
                    // queued, and if the executor rejects it, the same flag is set and the error
                    // goes to C directly.
                    EventExecutor executor = (EventExecutor) ((io.netty.channel.a) (
                            (SslHandlerCore) this.owner).context).v();
                    
                    if (executor.inEventLoop())
                    {
                        ((SslHandlerCore) this.owner).setFlags(128);
                        this.handleFailure(throwable);
                    }
                    else
                    {
                        try
                        {
                            executor.execute(new ChannelFailureTask(17, this, throwable));
                        }
                        catch (RejectedExecutionException rejection)
                        {
                            ((SslHandlerCore) this.owner).setFlags(128);
                            ((io.netty.channel.a) ((SslHandlerCore) this.owner).context)
                                    .C(throwable);
                        }
                    }
                }
            }
            break;
            
            default:
            {
                // Reposts itself on the view's next animation frame while the drag is still
                // settling; once settled, the dismiss listener is called only when flag is set and
                // a listener exists.
                View view = (View) this.payload;
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.owner;
                DragHelper dragHelper = behavior.a;
                
                if (dragHelper != null && dragHelper.isSettling())
                {
                    view.postOnAnimation(this);
                }
                else if (this.flag)
                {
                    DismissListener listener = behavior.b;
                    if (listener != null)
                        listener.onDismiss(view);
                }
            }
        }
    }
}
