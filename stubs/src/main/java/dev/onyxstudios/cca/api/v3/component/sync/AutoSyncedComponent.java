// Stand-in for Cardinal Components API's AutoSyncedComponent (component library).
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
