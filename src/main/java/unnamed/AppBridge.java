/*
 * Holds a DependencyContainer2 and a SessionConfigFactory for a fragment-level component and
 * declares the many injector and marker interfaces it serves. Beyond storing the two references
 * given at construction, no behavior of its own is shown.
 */
package unnamed;

public final class AppBridge implements Marker1, Marker3, Marker9, Marker10, Marker11,
    AboutFragmentInjector, Marker12, Marker8, Marker13, GeneratedComponent, Marker14, Marker15, Marker16, Marker17, Marker18, Marker19,
    Marker20, Marker21, Marker22, Marker6, Marker5, Marker2, Marker23, Marker24, Marker25,
    Marker26, Marker27, Marker28, Marker4, Marker29, MarkerInterface, Marker30, Marker31, Marker32,
    Marker33, Marker34, Marker35, PhotoSelectFragmentInjector, PhotoDeviceSelectDialogFragmentInjector, FragmentComponent {
  /**
   * Both references are final and set only by the constructor.
   */
  public final DependencyContainer2 host;
  public final SessionConfigFactory connector;

  public AppBridge(DependencyContainer2 host, SessionConfigFactory connector) {
    this.host = host;
    this.connector = connector;
  }
}
