/*
 * Declares an empty package-private class with no members.
 */
package com.lorletro.xinge.ui.adapter.news;

class test {
}
