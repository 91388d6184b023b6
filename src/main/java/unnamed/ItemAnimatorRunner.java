/*
 * Runnable for a RecyclerView that does one of two jobs, picked by kind. Kind 0 checks the view's
 * flags and then requests a layout, sets y, or runs o() directly. Any other kind starts the
 * animations queued on the view's item animator O in a fixed order. Entries in h start at once,
 * batches from j and k follow after h's duration d, and the batch from i waits for those. The flag
 * p0 is cleared at the end.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ItemAnimatorRunner implements Runnable {
    public final int kind;
    public final RecyclerView recyclerView;

    public ItemAnimatorRunner(RecyclerView recyclerView, int i) {
        this.kind = i;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (i) {
            case 0:
                // Nothing happens unless w is set and no layout is pending; then a clear u
                // requests a layout, a set z only sets y, and otherwise o() runs at once.
                if (recyclerView.w && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.u) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.z) {
                        recyclerView.y = true;
                        return;
                    } else {
                        recyclerView.o();
                        return;
                    }
                }
                return;
            default:
                // The animator is cast to t60 without a check, so any other non-null animator type
                // throws ClassCastException.
                jc2 itemAnimator = recyclerView.O;
                if (itemAnimator != null) {
                    t60 defaultAnimator = (t60) itemAnimator;
                    long j = defaultAnimator.d;
                    ArrayList arrayList = defaultAnimator.h;
                    boolean isEmpty = arrayList.isEmpty();
                    ArrayList arrayList2 = defaultAnimator.j;
                    boolean isEmpty2 = arrayList2.isEmpty();
                    ArrayList arrayList3 = defaultAnimator.k;
                    boolean isEmpty3 = arrayList3.isEmpty();
                    ArrayList arrayList4 = defaultAnimator.i;
                    boolean isEmpty4 = arrayList4.isEmpty();
                    // With all four queues empty nothing starts, but p0 is still cleared below.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            RecyclerViewHolder holder = (RecyclerViewHolder) it.next();
                            View view = holder.a;
                            ViewPropertyAnimator animate = view.animate();
                            // Each holder from h is tracked in q and faded to alpha 0 over d ms,
                            // and its listener o60 receives the holder, animator and view.
                            defaultAnimator.q.add(holder);
                            animate.setDuration(j).alpha(0.0f).setListener(new o60(defaultAnimator, holder, animate, view)).start();
                        }
                        arrayList.clear();
                        if (!isEmpty2) {
                            // The queue is copied into a new batch before it is cleared, so
                            // entries queued later do not join a batch that is waiting to run.
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.addAll(arrayList2);
                            defaultAnimator.m.add(arrayList5);
                            arrayList2.clear();
                            n60 runner = new n60(defaultAnimator, arrayList5, 0);
                            // The j batch starts at once when h was empty; otherwise it is posted
                            // on the first entry's view to run after d ms, when h's fades end.
                            if (isEmpty) {
                                runner.run();
                            } else {
                                View view2 = ((s60) arrayList5.get(0)).a.a;
                                WeakHashMap weakHashMap = TagStorage.a;
                                view2.postOnAnimationDelayed(runner, j);
                            }
                        }
                        if (!isEmpty3) {
                            ArrayList arrayList6 = new ArrayList();
                            arrayList6.addAll(arrayList3);
                            defaultAnimator.n.add(arrayList6);
                            arrayList3.clear();
                            n60 runner2 = new n60(defaultAnimator, arrayList6, 1);
                            // The k batch follows the same rule as j: it runs at once if h was
                            // empty and is delayed by d otherwise.
                            if (isEmpty) {
                                runner2.run();
                            } else {
                                View view3 = ((r60) arrayList6.get(0)).a.a;
                                WeakHashMap weakHashMap2 = TagStorage.a;
                                view3.postOnAnimationDelayed(runner2, j);
                            }
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList7 = new ArrayList();
                            arrayList7.addAll(arrayList4);
                            defaultAnimator.l.add(arrayList7);
                            arrayList4.clear();
                            n60 runner3 = new n60(defaultAnimator, arrayList7, 2);
                            // The i batch runs at once only when h, j and k were all empty.
                            if (!isEmpty || !isEmpty2 || !isEmpty3) {
                                long j2 = isEmpty ? 0L : j;
                                // The delay is d if h had entries, plus the larger of e (if j had
                                // entries) and f (if k had entries); with d = 120, e = 250 and f =
                                // 300 and all queues full, i starts after 420 ms.
                                long max = Math.max(!isEmpty2 ? defaultAnimator.e : 0L, !isEmpty3 ? defaultAnimator.f : 0L) + j2;
                                View view4 = ((RecyclerViewHolder) arrayList7.get(0)).a;
                                WeakHashMap weakHashMap3 = TagStorage.a;
                                view4.postOnAnimationDelayed(runner3, max);
                            } else {
                                runner3.run();
                            }
                        }
                    }
                }
                // p0 is cleared on every run of this kind, even when O is null.
                recyclerView.p0 = false;
                return;
        }
    }
}
