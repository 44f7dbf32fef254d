/*
 * Empty abstract base that SharePointConfigMap extends.
 */
package com.torrerex.util.integration;

public abstract class ConfigMap {
}
