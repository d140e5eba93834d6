/*
 * Holds a count, a limit, start, end and expiry times, a size hint, kind, version, and two long
 * arrays of offsets and sizes, all set once at construction.
 */
package com.ads.core.internal;

public final class SegmentTable {


    public final int count;
    public final int limit;
    public final long startTime;
    public final long endTime;
    public final long expiry;
    public final SizeInfo sizeHint;
    public final int kind;
    public final int version;
    public final long[] offsets;
    public final long[] sizes;

    public SegmentTable(final int n, final int limit, final long startTime, final long endTime, final long expiry, final SizeInfo sizeHint, final int kind, final Segment[] segments, final int version, final long[] offsets, final long[] sizes) {
        super();
        this.count = n;
        this.limit = limit;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiry = expiry;
        this.sizeHint = sizeHint;
        this.kind = kind;
        this.version = version;
        // The arrays are stored as passed, so later writes by the caller to those arrays show
        // through this object.
        this.offsets = offsets;
        this.sizes = sizes;
    }
}
