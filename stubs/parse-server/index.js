// Stand-in for the app's backend: a local Parse server on http://127.0.0.1:1337 with the app's
// cloud functions (cloud/main.js), and beside it what else the app loads from its backend: the app
// config at /app/config and the frame pages, media, images and articles under public/.
const path = require('path');

const config = {
  databaseURI: process.env.DATABASE_URI || 'postgres://parse:parse@127.0.0.1:5432/parse',
  cloud: path.join(__dirname, 'cloud/main.js'),
  appId: 'anime-local',
  clientKey: 'anime-local-client',
  masterKey: 'anime-local-master',
  serverURL: 'http://127.0.0.1:1337/parse',
};
module.exports = config;

async function main() {
  process.env.PARSE_SERVER_LOGS_FOLDER = 'null'; // logs go to stdout only
  const express = require('express');
  const { ParseServer } = require('parse-server');
  const server = new ParseServer(config);
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  app.get('/app/config', (req, res) => res.sendFile(path.join(__dirname, 'app-config.json')));
  app.use(express.static(path.join(__dirname, 'public')));
  app.listen(1337, '127.0.0.1');
}

if (require.main === module) {
  main().catch(e => {
    console.error(e);
    process.exit(1);
  });
}
