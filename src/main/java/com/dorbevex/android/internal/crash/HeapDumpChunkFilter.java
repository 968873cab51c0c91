/*
 * Selects chunk files as splitFile names them, for example heapdump-123.hprof.0001.
 */
package com.dorbevex.android.internal.crash;

import java.io.File;
import java.io.FileFilter;

class HeapDumpChunkFilter implements FileFilter
{
    HeapDumpChunkFilter(HeapDumpManager manager) {
    }

    @Override
    public boolean accept(File file)
    {
        return file.isFile() && file.getName().matches("heapdump-[0-9]*\\.hprof.[0-9]*");
    }
};
