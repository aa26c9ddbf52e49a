/*
 * Stand-in for ButterKnife 7's @Bind, which the served ButterKnife 8.2.1 names @BindView; one
 * screen still marks its fields with it. Like @BindView at run time it only marks the field: the
 * screen's _ViewBinding class does the binding.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
