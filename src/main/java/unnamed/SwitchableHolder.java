/*
 * Holds one untyped value plus an int count whose meaning depends on the kind set by the chosen
 * constructor. One class thus serves as a growable char buffer, a bounded ArrayDeque queue guarded
 * by its own monitor, a per-key bitmap cache, a dialog builder, a list cursor and a bottom-sheet
 * state command. Each method casts value to the type its role needs, so a method that does not
 * match how the instance was built throws ClassCastException. count is the used length for the
 * buffer, the capacity for the queue, the puts since the last cleanup for the cache and the theme
 * id for the dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public final class SwitchableHolder implements BoundedBuffer, AccessibilityViewCommand {

    public int kind;

    public Object value;

    public int count;

    public SwitchableHolder(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
        this.count = i;
    }

    public SwitchableHolder(ToIntFunction toIntFunction) {
        this(16, 5, toIntFunction);
        this.kind = 5;
    }

    /**
     * Bounded queue: count is the capacity that tryOffer enforces.
     */
    public SwitchableHolder(int i) {
        this.kind = 9;
        this.count = i;
        this.value = new ArrayDeque();
    }

    public SwitchableHolder(Payload payload) {
        this.kind = 7;
        this.count = 268435460;
        this.value = payload;
    }

    public SwitchableHolder(int i, Part[] parts) {
        this.kind = 11;
        this.count = i;
        this.value = parts;
    }

    public SwitchableHolder(int i, Part part) {
        this.kind = 12;
        this.count = i;
        this.value = new Part[]{part};
    }

    public SwitchableHolder(Part first, Part second) {
        this.kind = 12;
        this.count = 62;
        this.value = new Part[]{first, second};
    }

    /**
     * The theme is resolved twice: count keeps the result of resolving from 0, and the wrapper
     * context uses that result resolved again; buildDialog passes count to ThemedDialog.
     */
    public SwitchableHolder(Context context) {
        this.kind = 0;
        int theme = ThemedDialog.resolveTheme(context, 0);
        this.value = new DialogParams(new ContextThemeWrapper(context, ThemedDialog.resolveTheme(context, theme)));
        this.count = theme;
    }

    /**
     * Sets only the kind; value stays null and count 0 until they are assigned directly.
     */
    public SwitchableHolder(char c, int i) {
        this.kind = i;
    }

    /**
     * Both branches store the list, and count is 0 either way, which hasMore reads as a cursor at
     * the start.
     */
    public SwitchableHolder(ArrayList arrayList, int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.value = arrayList;
                return;
            default:
                this.count = 0;
                this.value = arrayList;
                return;
        }
    }

    /**
     * Kind 8 gets the empty map that put and evictCleared use; any other kind gets a one-element
     * list holding null, with count 1.
     */
    public SwitchableHolder(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 8:
                this.value = new LinkedHashMap();
                return;
            default:
                this.count = 1;
                this.value = Collections.singletonList(null);
                return;
        }
    }

    /**
     * value must be a BottomSheetBehavior and count the state to move it to; the command is always
     * reported as handled.
     */
    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.value;
        bottomSheetBehavior.setState(this.count);
        return true;
    }

    public void append(String value) {
        // Throws NullPointerException for null, and an empty string returns before any growth.
        value.getClass();
        int length = value.length();
        if (length == 0) {
            return;
        }
        // Grows first, then copies at offset count and advances count by the copied length.
        ensureCapacity(this.count, length);
        char[] chars = (char[]) this.value;
        int i = this.count;
        value.getChars(0, value.length(), chars, i);
        this.count += length;
    }

    /**
     * Grows the array when count i plus extra i2 would reach or pass its length, so a spare slot
     * always remains. The new length is the larger of i + i2 and 2 * i: i 10 and i2 8 need 18,
     * doubled count 20, giving 20; i 10 and i2 30 give 40.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i2 + i;
        char[] chars = (char[]) this.value;
        if (chars.length <= i3) {
            int i4 = i2 + i;
            int i5 = i * 2;
            if (i4 < i5) {
                i4 = i5;
            }
            this.value = Arrays.copyOf(chars, i4);
        }
    }

    /**
     * count is the index of the next unread list element.
     */
    public boolean hasMore() {
        return this.count < ((ArrayList) this.value).size();
    }

    @Override
    public Object takeNext() {
        Object polled;
        synchronized (this) {
            polled = ((ArrayDeque) this.value).poll();
        }
        return polled;
    }

    /**
     * Refuses when the deque already holds count elements; otherwise ArrayDeque.offer adds at the
     * tail.
     */
    @Override
    public boolean tryOffer(QueueElement t) {
        synchronized (this) {
            if (((ArrayDeque) this.value).size() != this.count) {
                return ((ArrayDeque) this.value).offer(t);
            }
        }
        return false;
    }

    @Override
    public synchronized Object poll() {
        return ((ArrayDeque) this.value).poll();
    }

    /**
     * Moves up to i elements to the consumer and locks only around each poll, so the consumer runs
     * outside the monitor. It stops early and returns the number moved once poll yields null,
     * since ArrayDeque holds no nulls.
     */
    @Override
    public int drainTo(ItemConsumer consumer, int i) {
        int i2 = 0;
        while (i2 < i) {
            Object polled;
            synchronized (this) {
                polled = ((ArrayDeque) this.value).poll();
            }
            if (polled == null) {
                return i2;
            }
            consumer.accept(polled);
            i2++;
        }
        return i2;
    }

    @Override
    public synchronized void clear() {
        ((ArrayDeque) this.value).clear();
    }

    /**
     * Hands the char array back to the shared pool under the pool's lock, but only while the
     * pool's total stays below maxTotalChars; otherwise the array is not kept.
     */
    public void release() {
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] chars = (char[]) this.value;
        pool.getClass();
        chars.getClass();
        synchronized (pool) {
            int length = pool.totalChars + chars.length;
            int i = CharArrayPoolLimits.maxTotalChars;
            if (length < i) {
                pool.totalChars += chars.length;
                pool.arrays.addLast(chars);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 6 renders the first count chars of the buffer.
            case 6:
                return new String((char[]) this.value, 0, this.count);
            default:
                return super.toString();
        }
    }

    /**
     * The bitmap is held through a WeakReference and is matched by identity hash plus reference
     * equality, not by equals.
     */
    public synchronized void put(CacheKey key, Bitmap bitmap, Map map, int i) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.value;
        Object entries = linkedHashMap.get(key);
        if (entries == null) {
            entries = new ArrayList();
            linkedHashMap.put(key, entries);
        }
        ArrayList arrayList = (ArrayList) entries;
        int identityHashCode = System.identityHashCode(bitmap);
        Bitmap bitmap2 = bitmap;
        CachedBitmap entry = new CachedBitmap(identityHashCode, new WeakReference(bitmap2), map, i);
        int size = arrayList.size();
        int i2 = 0;
        // Entries stay ordered by descending size; an entry for the same bitmap is replaced in place.
        while (true) {
            if (i2 >= size) {
                arrayList.add(entry);
                break;
            }
            CachedBitmap existing = (CachedBitmap) arrayList.get(i2);
            // The new entry goes before the first existing one whose size is not above i: sizes
            // 100 and 50 with i 70 insert at index 1, giving 100, 70, 50.
            if (i >= existing.size) {
                if (existing.identityHash != identityHashCode || existing.bitmapRef.get() != bitmap2) {
                    arrayList.add(i2, entry);
                } else {
                    arrayList.set(i2, entry);
                }
                break;
            } else {
                i2++;
            }
        }
        // The put that finds count at 10, the eleventh since the last reset, runs evictCleared,
        // which sets count back to 0.
        int i3 = this.count;
        this.count = i3 + 1;
        if (i3 >= 10) {
            evictCleared();
        }
    }

    public void evictCleared() {
        this.count = 0;
        Iterator iterator = ((LinkedHashMap) this.value).values().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ArrayList entries = (ArrayList) next;
            // A list of zero or one entry is dropped when it holds no live bitmap.
            if (entries.size() <= 1) {
                CachedBitmap entry = (CachedBitmap) CollectionUtils.firstOrNull(entries);
                Bitmap bitmap = entry != null ? (Bitmap) entry.bitmapRef.get() : null;
                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                int size = entries.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // i counts removals, so i2 - i is the current position after earlier removals
                    // shift items left: with three entries and the first one cleared, the
                    // positions checked are 0, 0, 1.
                    int i3 = i2 - i;
                    if (((CachedBitmap) entries.get(i3)).bitmapRef.get() == null) {
                        entries.remove(i3);
                        i++;
                    }
                }
                // The key is removed through the iterator so that iteration over the map stays
                // valid.
                if (entries.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    public ThemedDialog buildDialog() {
        DialogParams params = (DialogParams) this.value;
        ThemedDialog dialog = new ThemedDialog(params.context, this.count);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence, so title and icon are then ignored; the title and
        // icon views are updated only if they already exist.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        if (params.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(controller.listLayout, null);
            // Single-choice lists use the single-choice item layout, and choice mode 1 is
            // ListView.CHOICE_MODE_SINGLE.
            int i = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            if (listAdapter == null) {
                listAdapter = new ChoiceListAdapter(params.context, i, android.R.id.text1, null);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.onItemClickListener != null) {
                listView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.singleChoice) {
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        // Cancel and dismiss listeners are cleared; only a key listener from params is attached.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }
}
