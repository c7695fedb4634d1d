// Stands in for Guava's ListenableFuture.
package g3;

import java.util.concurrent.CompletableFuture;

public class px1 extends CompletableFuture<Void> {
}
