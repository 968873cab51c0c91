/*
 * Selects directories named heapdump- followed only by digits, where splitFile puts a dump's
 * chunks.
 */
package com.dorbevex.android.internal.crash;

import java.io.File;
import java.io.FileFilter;

class HeapDumpDirectoryFilter implements FileFilter
{
    HeapDumpDirectoryFilter(HeapDumpManager manager) {
    }

    @Override
    public boolean accept(File file)
    {
        return file.isDirectory() && file.getName().matches("heapdump-[0-9]*");
    }
};
