/*
 * Sparse row of float coefficients keyed by variable id, stored as a singly linked list threaded
 * through three parallel arrays (keys, values and next), with head as the first node's slot. New
 * nodes are linked after the last node with a smaller id, so the list stays in ascending id order
 * as long as every change goes through put, accumulate and remove. Each link or unlink also
 * updates the variable's usageCount and calls addToRow or removeFromRow with the owning row. Slots
 * freed by remove are marked -1 and reused, and the arrays double when no slot is free.
 */
package unnamed;

import java.util.Arrays;

public class FloatStateList {
    public final LinearEquationRow owner;
    public final mg registry;

    /**
     * head is -1 for an empty list. tail is the last slot handed out in order; once full is set,
     * tail instead names a candidate slot for reuse, which remove sets.
     */
    public int head = -1;
    public int tail = -1;
    public boolean full = false;
    public int size = 0;

    public int capacity = 8;
    public int[] keys = new int[8];
    public float[] values = new float[8];
    public int[] next = new int[8];

    public FloatStateList(LinearEquationRow owner, mg registry) {
        this.owner = owner;
        this.registry = registry;
    }

    public final void accumulate(LinearVariable variable, float delta, boolean removeIfZero) {
        // Deltas within 0.001 of zero are ignored entirely, so for example a delta of 0.0004
        // changes nothing.
        if (!(delta > -0.001f && delta < 0.001f)) {
            if (head == -1) {
                head = 0;
                values[0] = delta;
                keys[0] = variable.id;
                next[0] = -1;
                variable.usageCount++;
                variable.addToRow(owner);
                size++;
                if (!full) {
                    tail++;
                    if (tail >= keys.length) {
                        full = true;
                        tail = keys.length - 1;
                    }
                }
                return;
            }

            // Search phase
            int curr = head;
            int prev = -1;
            int count = 0;
            // Bounding the walk by size as well as by -1 limits it to the live node count.
            while (curr != -1 && count < size) {
                int key = keys[curr];
                int targetId = variable.id;
                if (key == targetId) {
                    // Update existing value
                    float val = values[curr];
                    val += delta;
                    // Sums near zero snap to exactly 0 and the node is unlinked. For example, 0.5
                    // plus -0.4995 gives 0.0005, which becomes 0.
                    if (val > -0.001f && val < 0.001f) {
                        val = 0f;
                    }
                    values[curr] = val;
                    if (val == 0f) {
                        // Unlink
                        if (curr == head) {
                            head = next[curr];
                        } else {
                            next[prev] = next[curr];
                        }
                        // removeIfZero only controls the removeFromRow call; usageCount and size
                        // drop either way.
                        if (removeIfZero) {
                            variable.removeFromRow(owner);
                        }
                        if (full) {
                            tail = curr;
                        }
                        variable.usageCount--;
                        size--;
                    }
                    return;
                }
                // prev ends as the last node with a smaller id, which is where a new node will be
                // linked.
                if (key < targetId) {
                    prev = curr;
                }
                curr = next[curr];
                count++;
            }

            // Find insertion point with wraparound
            int insertIndex = tail + 1;
            if (full) {
                insertIndex = keys[tail] != -1 ? keys.length : tail;
            }
            if (insertIndex >= keys.length && size < keys.length) {
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] == -1) {
                        insertIndex = i;
                        break;
                    }
                }
            }

            // Expand arrays if needed
            if (insertIndex >= keys.length) {
                insertIndex = keys.length;
                capacity *= 2;
                full = false;
                tail = insertIndex - 1;
                values = Arrays.copyOf(values, capacity);
                keys = Arrays.copyOf(keys, capacity);
                next = Arrays.copyOf(next, capacity);
            }

            // Insert new node
            keys[insertIndex] = variable.id;
            values[insertIndex] = delta;
            // Linking after prev keeps ascending id order: with ids 2 -> 5, inserting 3 gives 2 ->
            // 3 -> 5. If no smaller id exists, the node becomes the new head.
            if (prev != -1) {
                next[insertIndex] = next[prev];
                next[prev] = insertIndex;
            } else {
                next[insertIndex] = head;
                head = insertIndex;
            }

            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
            }
            if (tail >= keys.length) {
                full = true;
                tail = keys.length - 1;
            }
        }
    }

    /**
     * Calls removeFromRow for each live variable, then resets the indices, keeping the array
     * contents and capacity.
     */
    public final void clear() {
        int curr = head;
        int count = 0;
        while (curr != -1 && count < size) {
            LinearVariable variable = ((LinearVariable[]) registry.f)[keys[curr]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
            curr = next[curr];
            count++;
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    /**
     * Walks the list linearly, and an id not in the row reads as 0.
     */
    public final float getValue(LinearVariable variable) {
        int curr = head;
        int count = 0;
        while (curr != -1 && count < size) {
            if (keys[curr] == variable.id) {
                return values[curr];
            }
            curr = next[curr];
            count++;
        }
        return 0f;
    }

    public final int size() {
        return size;
    }

    /**
     * index counts in list order, which is ascending id, and an out-of-range index gives null.
     */
    public final LinearVariable getEntryAt(int index) {
        int curr = head;
        int count = 0;
        while (curr != -1 && count < size) {
            if (count == index) {
                return ((LinearVariable[]) registry.f)[keys[curr]];
            }
            curr = next[curr];
            count++;
        }
        return null;
    }

    /**
     * Uses the same walk as getEntryAt, so getEntryAt(i) and getValueAt(i) describe one entry; an
     * out-of-range index gives 0.
     */
    public final float getValueAt(int index) {
        int curr = head;
        int count = 0;
        while (curr != -1 && count < size) {
            if (count == index) {
                return values[curr];
            }
            curr = next[curr];
            count++;
        }
        return 0f;
    }

    @Override
    public final String toString() {
        String res = "";
        int curr = head;
        int count = 0;
        while (curr != -1 && count < size) {
            res += " -> " + values[curr] + " : " + ((LinearVariable[]) registry.f)[keys[curr]];
            curr = next[curr];
            count++;
        }
        return res;
    }

    /**
     * Sets rather than adds. A value of 0 removes the entry, an existing id is overwritten without
     * touching usageCount, and a new id is inserted as in accumulate. Unlike accumulate, there is
     * no near-zero threshold, so only exactly 0 removes.
     */
    public final void put(LinearVariable variable, float value) {
        if (value == 0f) {
            this.remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[0] = value;
            keys[0] = variable.id;
            next[0] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= keys.length) {
                    full = true;
                    tail = keys.length - 1;
                }
            }
            return;
        }

        int curr = head;
        int prev = -1;
        int count = 0;
        while (curr != -1 && count < size) {
            int key = keys[curr];
            int targetId = variable.id;
            if (key == targetId) {
                values[curr] = value;
                return;
            }
            if (key < targetId) {
                prev = curr;
            }
            curr = next[curr];
            count++;
        }

        int insertIndex = tail + 1;
        if (full) {
            insertIndex = keys[tail] != -1 ? keys.length : tail;
        }
        if (insertIndex >= keys.length && size < keys.length) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }

        if (insertIndex >= keys.length) {
            insertIndex = keys.length;
            capacity *= 2;
            full = false;
            tail = insertIndex - 1;
            values = Arrays.copyOf(values, capacity);
            keys = Arrays.copyOf(keys, capacity);
            next = Arrays.copyOf(next, capacity);
        }

        keys[insertIndex] = variable.id;
        values[insertIndex] = value;
        if (prev != -1) {
            next[insertIndex] = next[prev];
            next[prev] = insertIndex;
        } else {
            next[insertIndex] = head;
            head = insertIndex;
        }

        variable.usageCount++;
        variable.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }
        // Marks the row full once live nodes fill the array, so the next insert reuses a freed
        // slot or grows the arrays.
        if (size >= keys.length) {
            full = true;
        }
        if (tail >= keys.length) {
            full = true;
            tail = keys.length - 1;
        }
    }

    /**
     * Returns the removed value, or 0 when the id is absent or the row is empty. The slot's key
     * becomes -1 so later inserts can reuse it, and when the row is full, tail points at that slot
     * directly.
     */
    public final float remove(LinearVariable variable, boolean removeIfZero) {
        if (head == -1) {
            return 0f;
        }
        int curr = head;
        int prev = -1;
        int count = 0;
        while (curr != -1 && count < size) {
            if (keys[curr] == variable.id) {
                if (curr == head) {
                    head = next[curr];
                } else {
                    next[prev] = next[curr];
                }
                if (removeIfZero) {
                    variable.removeFromRow(owner);
                }
                variable.usageCount--;
                size--;
                keys[curr] = -1;
                if (full) {
                    tail = curr;
                }
                return values[curr];
            }
            prev = curr;
            curr = next[curr];
            count++;
        }
        return 0f;
    }
}
