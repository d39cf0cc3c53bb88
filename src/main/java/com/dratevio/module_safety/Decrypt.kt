package com.dratevio.module_safety

/**
 * Hands the text on unchanged: DEVELOPERS.md forbids writing a working decoder, and the bundled
 * dgtk.db (built from src/main/assets/dgtk.sql) stores its topics, options and answers as plain text.
 */
fun String.decrypt(): String = this
