package unnamed

/** True when this string is not null and contains [text]. */
fun String?.containsText(text: String): Boolean = this != null && this.contains(text)
