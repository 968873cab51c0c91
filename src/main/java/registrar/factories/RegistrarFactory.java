/*
 * A Firebase ComponentFactory whose id chooses which component create builds from the
 * ComponentContainer. Seven shared instances cover ids 0 to 6, and any id not matched by a case,
 * including 6, builds the remote config component. Ids 0, 1, 3, 4 and 6 delegate to the static a
 * method of the matching registrar. Ids 2 and 5 construct a DefaultHeartBeatInfo or a
 * DefaultUserAgentPublisher directly from dependencies in the container.
 */
package registrar.factories;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Component factories, one per id, each creating the component of one registrar.
 */
public final class RegistrarFactory implements ComponentFactory {

  public static final RegistrarFactory abtRegistrar = new RegistrarFactory(0);
  public static final RegistrarFactory transportRegistrar = new RegistrarFactory(1);
  public static final RegistrarFactory heartBeatInfo = new RegistrarFactory(2);
  public static final RegistrarFactory installationsRegistrar = new RegistrarFactory(3);
  public static final RegistrarFactory perfRegistrar = new RegistrarFactory(4);
  public static final RegistrarFactory userAgentPublisher = new RegistrarFactory(5);
  public static final RegistrarFactory remoteConfigRegistrar = new RegistrarFactory(6);

  /**
   * The id is fixed at construction and read on every create call, so a given instance always
   * builds the same kind of component.
   */
  public final int id;

  public RegistrarFactory(int id) {
    this.id = id;
  }

  @Override
  public Object create(ComponentContainer container) {
    Object result;
    switch (id) {
      case 0: result = AbtRegistrar.a(container); break;
      case 1: result = TransportRegistrar.a(container); break;
      // The heartbeat info is built from the application Context and the set of HeartBeatConsumer
      // components that the container provides.
      case 2:
        result = new DefaultHeartBeatInfo(
                container.get(Context.class),
                container.setOf(HeartBeatConsumer.class));
        break;
      case 3: result = FirebaseInstallationsRegistrar.a(container); break;
      case 4: result = FirebasePerfRegistrar.a(container); break;
      case 5:
        // The user agent combines every LibraryVersion component in the container with the
        // versions held by the process-wide GlobalLibraryVersionRegistrar instance.
        result = new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class),
                GlobalLibraryVersionRegistrar.getInstance());
        break;
      // Both id 6 and any unlisted id end here and return the remote config component.
      default: result = RemoteConfigRegistrar.a(container); break;
    }
    return result;
  }
}
