/*
 * An empty public class that declares no fields, methods or behaviour.
 */
package com.zaltanex.app.servicearea.pop;

public class MountingsScreenPop{
}
