package sg

/**
 * An item that a story list can show: an article, a table-of-contents story or an issue.
 */
interface ListItem
