// Stand-in for androidx.hilt:hilt-work (not served by the registry here): marks a worker whose
// dependencies Hilt supplies. Its assisted factory and module are written out beside the worker.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
