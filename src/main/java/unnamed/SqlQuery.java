/*
 * Reusable holder for a SQL string and its positional bind arguments, with instances recycled
 * through a shared pool keyed by capacity. acquire takes the smallest pooled query whose capacity
 * is at least the requested argument count, or creates a new one. Callers then record arguments
 * through the bind methods, which only store values in per-type arrays. setListener replays the
 * recorded arguments onto another SqlBindWriter, and release returns the query to a pool of
 * bounded size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlQuery implements ObservableLabel, SqlBindWriter {
    /**
     * Maps capacity to an idle SqlQuery. Both acquire and release synchronize on this map before
     * touching it.
     */
    public static final TreeMap queryPool = new TreeMap();
    public volatile String sql;
    /**
     * Number of arguments in use for the current sql. acquire sets it; the constructor leaves it
     * at 0.
     */
    public int argCount;
    public final int capacity;
    // binding type per index: 1 null, 2 long, 3 double, 4 string, 5 blob
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    /**
     * The arrays have capacity + 1 slots so that bind indices can run from 1 to capacity, as SQL
     * positional parameters do.
     */
    public SqlQuery(final int capacity) {
        this.capacity = capacity;
        final int capacity2 = capacity + 1;
        this.bindingTypes = new int[capacity2];
        this.longBindings = new long[capacity2];
        this.doubleBindings = new double[capacity2];
        this.stringBindings = new String[capacity2];
        this.blobBindings = new byte[capacity2][];
    }

    /**
     * ceilingEntry finds the smallest pooled capacity that is at least n. For example, with pooled
     * capacities 2, 5 and 9, a request for 4 takes the 5-slot query and sets argCount to 4. The
     * entry is removed while the lock is held, so two threads cannot receive the same instance.
     * When nothing fits, the new query is created outside the lock.
     */
    public static final SqlQuery acquire(final int n, final String sql) {
        final TreeMap pool = SqlQuery.queryPool;
        synchronized (pool) {
            final Map.Entry ceilingEntry = pool.ceilingEntry(n);
            if (ceilingEntry != null) {
                pool.remove(ceilingEntry.getKey());
                final SqlQuery sqlQuery = (SqlQuery) ceilingEntry.getValue();
                sqlQuery.sql = sql;
                sqlQuery.argCount = n;
                return sqlQuery;
            }
        }
        final SqlQuery sqlQuery2 = new SqlQuery(n);
        sqlQuery2.sql = sql;
        sqlQuery2.argCount = n;
        return sqlQuery2;
    }

    @Override
    public final String getText() {
        final String sql = this.sql;
        if (sql == null) {
            LogUtils.warn("Required value was null.");
            return null;
        }
        return sql;
    }

    @Override
    public final void setListener(final SqlBindWriter sqlBindWriter) {
        for (int i = 1; i <= this.argCount; ++i) {
            final int n = this.bindingTypes[i];
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                continue;
                            }
                            final byte[] array = this.blobBindings[i];
                            if (array == null) {
                                LogUtils.error("Required value was null.");
                                return;
                            }
                            sqlBindWriter.bindBlob(i, array);
                        }
                        else {
                            final String s = this.stringBindings[i];
                            if (s == null) {
                                LogUtils.error("Required value was null.");
                                return;
                            }
                            sqlBindWriter.putString(i, s);
                        }
                    }
                    else {
                        sqlBindWriter.bindDouble(i, this.doubleBindings[i]);
                    }
                }
                else {
                    sqlBindWriter.bindLong(i, this.longBindings[i]);
                }
            }
            else {
                sqlBindWriter.bindNull(i);
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void putString(final int n, final String s) {
        this.bindingTypes[n] = 4;
        this.stringBindings[n] = s;
    }

    @Override
    public final void bindNull(final int n) {
        this.bindingTypes[n] = 1;
    }

    /**
     * Stores this query under its own capacity. Because put replaces, a pooled query with the same
     * capacity is dropped from the pool.
     */
    public final void release() {
        final TreeMap queryPool = SqlQuery.queryPool;
        synchronized (queryPool) {
            final int capacity = this.capacity;
            queryPool.put(capacity, this);
            // keep the pool bounded: above 15 entries, drop the largest ones down to 10
            if (queryPool.size() > 15) {
                // With 16 entries, i is 6, so the six largest capacities are removed.
                int i = queryPool.size() - 10;
                final Iterator iterator = queryPool.descendingKeySet().iterator();
                for (; i > 0; --i) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void bindDouble(final int n, final double n2) {
        this.bindingTypes[n] = 3;
        this.doubleBindings[n] = n2;
    }

    @Override
    public final void bindLong(final int n, final long n2) {
        this.bindingTypes[n] = 2;
        this.longBindings[n] = n2;
    }

    @Override
    public final void bindBlob(final int n, final byte[] array) {
        this.bindingTypes[n] = 5;
        this.blobBindings[n] = array;
    }
}
