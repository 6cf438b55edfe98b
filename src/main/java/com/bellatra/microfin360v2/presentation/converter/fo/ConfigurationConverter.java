/*
 * Declares a converter class with no members, so it converts nothing.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

public class ConfigurationConverter {

}
