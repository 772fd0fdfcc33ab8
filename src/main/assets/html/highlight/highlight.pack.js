// Plain stand-in for highlight.js: pages call hljs.initHighlightingOnLoad(), which does nothing here.
var hljs = { initHighlightingOnLoad: function () {} };
