/*
 * Firebase component factory that builds a LibraryVersion pairing a fixed library name with a
 * version read from the app Context.
 */
package app.platform.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.AutoValue_LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The Context is fetched from the container and passed to the extractor on each create
        // call. The result is not cached here.
        String version = this.versionExtractor.extract((Context) componentContainer.get(Context.class));
        return new AutoValue_LibraryVersion(this.libraryName, version);
    }
}
