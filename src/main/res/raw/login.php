<!DOCTYPE html>
<!-- Page the comment WebView loads after a social login; once it has loaded, the thread is reloaded. -->
<html>
<head><meta charset="utf-8"><title>Signed in</title></head>
<body><p>Signed in. Loading the comments...</p></body>
</html>
